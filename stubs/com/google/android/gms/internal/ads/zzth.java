package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's listener (ads are not rebuilt here). */
public interface zzth {}
