package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's callback run on one listener (ads are not rebuilt here). */
public interface zzbou<T> {
    void zzp(T listener);
}
