package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad signals (ads are not rebuilt here). */
public interface zzbjr {}
