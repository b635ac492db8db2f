/*
 * Provider that, on every get call, asks the wrapped provider for the current set of
 * listener-executor pairs and wraps it in a new HandlerSetBinding; it caches nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaeh;
import com.google.android.gms.internal.ads.zzdvg;
import com.google.android.gms.internal.ads.zzdvt;

import java.util.Set;

public final class HandlerSetBindingFactory implements zzdvg {

    public final zzdvt<Set<ListenerExecutorPair<zzaeh>>> provider;

    public HandlerSetBindingFactory(zzdvt<Set<ListenerExecutorPair<zzaeh>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new HandlerSetBinding(provider.get());
    }
}
