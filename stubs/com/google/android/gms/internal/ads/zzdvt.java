package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's provider of a value (ads are not rebuilt here). */
public interface zzdvt<T> {
    T get();
}
