package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener paired with the executor it must be called on.
 */
public final class ListenerExecutorPair<T> {
    public final T listener;
    public final Executor executor;

    public ListenerExecutorPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
