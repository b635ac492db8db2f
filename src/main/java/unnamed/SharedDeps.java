/*
 * Groups a Context, a SettingsHolder, a ProviderEv, a zzato and a ListenerHolder into final
 * fields; it has no behaviour.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzato;

/**
 * Holds what SharedDepsFactory builds it from.
 */
public final class SharedDeps {
    public final Context context;
    public final SettingsHolder config;
    public final ProviderEv event;
    public final zzato data;
    public final ListenerHolder listener;

    /**
     * Arguments are stored as given, without null checks.
     */
    public SharedDeps(Context context, SettingsHolder config, ProviderEv event, zzato data, ListenerHolder listener) {
        this.context = context;
        this.config = config;
        this.event = event;
        this.data = data;
        this.listener = listener;
    }
}
