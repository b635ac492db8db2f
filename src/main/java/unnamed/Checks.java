package unnamed;

import com.google.android.gms.internal.ads.zzdcn;

import java.util.concurrent.CompletableFuture;

public final class Checks {

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Returns a future that is already done and holds the value. */
    public static <V> zzdcn<V> completedFuture(V value) {
        return new DoneFuture<>(value);
    }

    static final class DoneFuture<V> extends CompletableFuture<V> implements zzdcn<V> {
        DoneFuture(V value) {
            complete(value);
        }
    }
}
