package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad-event callback (ads are not rebuilt here). */
public interface zzbom {
    void zzafa();
}
