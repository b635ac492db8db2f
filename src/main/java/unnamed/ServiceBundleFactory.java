/*
 * Builds a ServiceBundle from ten injected providers. The constructor only stores the providers.
 * Each get call resolves nine of them and wraps the clock provider, so every call returns a new
 * bundle built from whatever the providers give at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.concurrent.Executor;

/**
 * Its get returns Object, so callers must cast the result to ServiceBundle.
 */
public final class ServiceBundleFactory implements zzdvg {
    public final zzdvt<ProviderWA> providerWAProvider;
    public final zzdvt<Context> contextProvider;
    public final zzdvt<OsInfo> osInfoProvider;
    public final zzdvt<View> viewProvider;
    public final zzdvt<zzbbc> adConfigProvider;
    public final zzdvt<zzbjr> adSignalsProvider;
    public final zzdvt<ProviderSF> providerSFProvider;
    public final zzdvt<Settings> settingsProvider;
    /**
     * Passed on unresolved, so fetching the clock is left to ServiceBundle through the
     * CachingProvider wrapper.
     */
    public final zzdvt<Clock> clockProvider;
    public final zzdvt<Executor> executorProvider;

    /**
     * Stores the providers without calling them, so building this factory creates no dependencies;
     * nothing is null-checked here, so a null provider fails only at the first get.
     */
    public ServiceBundleFactory(zzdvt<ProviderWA> providerWAProvider, zzdvt<Context> contextProvider, zzdvt<OsInfo> osInfoProvider, zzdvt<View> viewProvider, zzdvt<zzbbc> adConfigProvider, zzdvt<zzbjr> adSignalsProvider, zzdvt<ProviderSF> providerSFProvider, zzdvt<Settings> settingsProvider, zzdvt<Clock> clockProvider, zzdvt<Executor> executorProvider) {
        this.providerWAProvider = providerWAProvider;
        this.contextProvider = contextProvider;
        this.osInfoProvider = osInfoProvider;
        this.viewProvider = viewProvider;
        this.adConfigProvider = adConfigProvider;
        this.adSignalsProvider = adSignalsProvider;
        this.providerSFProvider = providerSFProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in field order, with the
     * clock wrapped between settings and executor.
     */
    @Override
    public final Object get() {
        // Argument order must match the ServiceBundle constructor. The clock goes in as its
        // provider wrapped by CachingProvider, not resolved here; the other nine are fetched once per
        // call.
        return new ServiceBundle(this.providerWAProvider.get(), this.contextProvider.get(), this.osInfoProvider.get(), this.viewProvider.get(), this.adConfigProvider.get(), this.adSignalsProvider.get(), this.providerSFProvider.get(), this.settingsProvider.get(), CachingProvider.of(this.clockProvider), this.executorProvider.get());
    }

}
