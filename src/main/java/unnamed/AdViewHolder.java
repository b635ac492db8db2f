/*
 * Bundles a view with three companion objects in final fields that only the constructor sets,
 * exposing each through a getter, and on request builds an AdLoadedBroadcaster from a given set of
 * listener-executor pairs.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbnm;

import java.util.Set;

/**
 * Holds a view with its ad config, signals and OS info, all fixed at construction.
 */
public class AdViewHolder {

    public final zzbjr adSignals;
    public final OsInfo osInfo;
    public final View view;
    public final zzbbc adConfig;

    public AdViewHolder(View view, zzbbc adConfig, zzbjr adSignals, OsInfo osInfo) {
        this.view = view;
        this.adConfig = adConfig;
        this.adSignals = adSignals;
        this.osInfo = osInfo;
    }

    public final zzbbc getAdConfig() {
        return adConfig;
    }

    public final View getView() {
        return view;
    }

    public final zzbjr getAdSignals() {
        return adSignals;
    }

    public final OsInfo getOsInfo() {
        return osInfo;
    }

    /**
     * Each call builds a new broadcaster from the given set alone; none of the held fields take
     * part.
     */
    public AdLoadedBroadcaster createBinding(Set<ListenerExecutorPair<zzbnm>> set) {
        return new AdLoadedBroadcaster(set);
    }
}
