/*
 * Carries ten dependencies in final fields for later readers and has no behaviour of its own. Nine
 * arrive already obtained; the clock arrives as a zzdvt wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.concurrent.Executor;

/**
 * Holds what ServiceBundleFactory builds it from; the clock provider stays unresolved.
 */
public final class ServiceBundle {
    public final ProviderWA providerWA;
    public final Context context;
    public final OsInfo osInfo;
    public final View view;
    public final zzbbc adConfig;
    public final zzbjr adSignals;
    public final ProviderSF providerSF;
    public final Settings settings;
    /**
     * Call get() on this to obtain the Clock; the factory passes CachingProvider.of(clockProvider)
     * here.
     */
    public final zzdvt<Clock> clock;
    public final Executor executor;

    /**
     * Arguments are stored without null checks, so a null argument becomes a null field; the
     * factory supplies them in exactly this order.
     */
    public ServiceBundle(ProviderWA providerWA, Context context, OsInfo osInfo, View view, zzbbc adConfig, zzbjr adSignals, ProviderSF providerSF, Settings settings, zzdvt<Clock> clock, Executor executor) {
        this.providerWA = providerWA;
        this.context = context;
        this.osInfo = osInfo;
        this.view = view;
        this.adConfig = adConfig;
        this.adSignals = adSignals;
        this.providerSF = providerSF;
        this.settings = settings;
        this.clock = clock;
        this.executor = executor;
    }
}
