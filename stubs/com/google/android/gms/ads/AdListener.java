package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads listener of an interstitial (ads are not rebuilt here). */
public abstract class AdListener {

    /** Called when the user closes a shown ad; the stand-in interstitial never shows one. */
    public void onAdClosed() {
    }
}
