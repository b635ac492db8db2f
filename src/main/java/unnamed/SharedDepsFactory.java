/*
 * Builds a new SharedDeps on each get() call from five providers: context, settings, event, data
 * and listener. Every provider is asked again on each call, so SharedDeps gets whatever each
 * provider returns at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

public final class SharedDepsFactory implements zzdvg {
    public final zzdvt<Context> contextProvider;
    public final zzdvt<ProviderEv> eventProvider;
    public final zzdvt<zzato> dataProvider;
    public final zzdvt<ListenerHolder> listenerProvider;
    public final zzdvt<SettingsHolder> configProvider;


    public SharedDepsFactory(zzdvt<Context> contextProvider, zzdvt<SettingsHolder> configProvider, zzdvt<ProviderEv> eventProvider, zzdvt<zzato> dataProvider, zzdvt<ListenerHolder> listenerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.eventProvider = eventProvider;
        this.dataProvider = dataProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Static shortcut for the constructor. Its parameter order puts the settings provider second,
     * which differs from the order the fields are declared in.
     */
    public static SharedDepsFactory create(zzdvt<Context> contextProvider, zzdvt<SettingsHolder> configProvider, zzdvt<ProviderEv> eventProvider, zzdvt<zzato> dataProvider, zzdvt<ListenerHolder> listenerProvider) {
        return new SharedDepsFactory(contextProvider, configProvider, eventProvider, dataProvider, listenerProvider);
    }

    @Override
    public final Object get() {
        // Arguments reach SharedDeps in the order context, settings, event, data, listener. This
        // matches the constructor's parameter order, not the field order.
        return new SharedDeps(this.contextProvider.get(), this.configProvider.get(), this.eventProvider.get(), this.dataProvider.get(), this.listenerProvider.get());
    }
}
