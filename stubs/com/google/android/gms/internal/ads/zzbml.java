package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's failed-to-load callback (ads are not rebuilt here). */
public interface zzbml {
    void onAdFailedToLoad(int errorCode);
}
