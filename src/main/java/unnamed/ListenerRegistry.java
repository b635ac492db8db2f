package unnamed;

import com.google.android.gms.internal.ads.zzbou;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds listeners, each with the executor it must be called on.
 */
public class ListenerRegistry<T> {
    public final Set<ListenerExecutorPair<T>> listeners;

    public ListenerRegistry(Set<ListenerExecutorPair<T>> listeners) {
        this.listeners = new LinkedHashSet<>(listeners);
    }

    /** Runs the callback for each listener on that listener's own executor. */
    public final void dispatch(zzbou<T> callback) {
        for (ListenerExecutorPair<T> pair : listeners) {
            T listener = pair.listener;
            pair.executor.execute(() -> callback.zzp(listener));
        }
    }
}
