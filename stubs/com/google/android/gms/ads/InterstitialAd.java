package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads interstitial (ads are not rebuilt here): it keeps what the screens
 * set, never loads, so isLoaded() answers false and every screen takes its no-ad path.
 */
public class InterstitialAd {

    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
