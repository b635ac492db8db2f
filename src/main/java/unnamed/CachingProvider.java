package unnamed;

import com.google.android.gms.internal.ads.zzdvt;

/**
 * Wraps a provider so that it is resolved on the first get() only, and that value is kept.
 */
public final class CachingProvider<T> implements zzdvt<T> {
    public final zzdvt<T> provider;
    public T value;

    public CachingProvider(zzdvt<T> provider) {
        this.provider = provider;
    }

    public static <T> zzdvt<T> of(zzdvt<T> provider) {
        return new CachingProvider<>(provider);
    }

    @Override
    public synchronized T get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
