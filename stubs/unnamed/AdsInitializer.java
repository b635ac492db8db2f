package unnamed;

import android.content.Context;

/** Stand-in for the Mobile Ads start-up call (ads are not rebuilt here): it does nothing. */
public final class AdsInitializer {

    private AdsInitializer() {
    }

    public static void initialize(Context context, String appId) {
    }
}
