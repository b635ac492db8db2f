/*
 * A ListenerRegistry over zzaeh listeners, built from a set of listener-executor pairs.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaeh;

import java.util.Set;

public final class HandlerSetBinding extends ListenerRegistry<zzaeh> {
    public HandlerSetBinding(Set<ListenerExecutorPair<zzaeh>> set) {
        super(set);
    }
}
