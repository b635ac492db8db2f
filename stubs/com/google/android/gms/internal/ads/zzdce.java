package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's error sink (ads are not rebuilt here). */
public interface zzdce {
    void zzb(Throwable throwable);
}
