/*
 * Relays zzafa to the registered zzbom listeners by passing a zzafa method reference to the
 * inherited dispatch.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbom;

import java.util.Set;

public final class AdEventDispatcher extends ListenerRegistry<zzbom> implements zzbom {
    public AdEventDispatcher(Set<ListenerExecutorPair<zzbom>> set) {
        super(set);
    }

    @Override
    public final void zzafa() {
        dispatch(zzbom::zzafa);
    }
}
