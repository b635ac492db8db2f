package unnamed;

import com.google.android.gms.internal.ads.zzdvg;

/**
 * Stateless singleton; get() always returns the constant "interstitial".
 */
public final class InterstitialProvider implements zzdvg {
    public static final InterstitialProvider INSTANCE = new InterstitialProvider();

    @Override
    public final Object get() {
        Checks.checkNotNull("interstitial", "Cannot return null from a non-@Nullable @Provides method");
        return "interstitial";
    }
}
