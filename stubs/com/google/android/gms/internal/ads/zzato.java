package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's shared data (ads are not rebuilt here). */
public interface zzato {}
