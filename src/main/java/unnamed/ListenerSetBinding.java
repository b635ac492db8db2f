/*
 * Binds ListenerRegistry to zzth listeners; construction and dispatch are inherited unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzth;

import java.util.Set;

public final class ListenerSetBinding extends ListenerRegistry<zzth> {
    public ListenerSetBinding(Set<ListenerExecutorPair<zzth>> set) {
        super(set);
    }
}
