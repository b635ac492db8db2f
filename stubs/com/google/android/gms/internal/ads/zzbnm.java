package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad-loaded callback (ads are not rebuilt here). */
public interface zzbnm {
    void onAdLoaded();
}
