/*
 * Provider that, on every get call, asks the wrapped provider for the current set of
 * listener-executor pairs and wraps it in a new ListenerSetBinding; it caches nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;
import com.google.android.gms.internal.ads.zzth;

import java.util.Set;

public final class ListenerSetBindingFactory implements zzdvg {

    public final zzdvt<Set<ListenerExecutorPair<zzth>>> provider;

    public ListenerSetBindingFactory(zzdvt<Set<ListenerExecutorPair<zzth>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ListenerSetBinding(provider.get());
    }
}
