/*
 * Supplies the fixed string "interstitial" through get(); the one shared INSTANCE serves every
 * caller, since the class holds no state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

/**
 * Stateless singleton; get() always returns the constant "interstitial".
 */
public final class InterstitialNameFactory implements zzdvg {
    public static final InterstitialNameFactory INSTANCE = new InterstitialNameFactory();

    @Override
    public final Object get() {
        Checks.checkNotNull("interstitial", "Cannot return null from a non-@Nullable @Provides method");
        return "interstitial";
    }
}
