package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's scheduler (ads are not rebuilt here). */
public interface zzbuf {}
