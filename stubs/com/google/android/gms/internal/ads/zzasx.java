package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's object provided by ProvidedInstanceFactory (ads are not rebuilt here). */
public interface zzasx {}
