/*
 * Provider with a shared instance whose get always returns the boxed integer 6.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

public final class IntFactory implements zzdvg{
    public static final IntFactory INSTANCE = new IntFactory();

    @Override
    public final Object get() {
        return 6;
    }
}
