package unnamed;

import com.google.android.gms.internal.ads.zzdvt;

/**
 * Wraps a provider so that it is resolved on the first get() only, and that value is kept.
 */
public final class ClockAdapter<T> implements zzdvt<T> {
    public final zzdvt<T> provider;
    public T value;

    public ClockAdapter(zzdvt<T> provider) {
        this.provider = provider;
    }

    public static <T> zzdvt<T> adapt(zzdvt<T> provider) {
        return new ClockAdapter<>(provider);
    }

    @Override
    public synchronized T get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
