package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads start-up call (ads are not rebuilt here): it does nothing. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
