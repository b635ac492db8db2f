package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad configuration (ads are not rebuilt here). */
public interface zzbbc {}
