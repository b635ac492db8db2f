package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's factory, a provider that builds its value (ads are not rebuilt here). */
public interface zzdvg<T> extends zzdvt<T> {}
