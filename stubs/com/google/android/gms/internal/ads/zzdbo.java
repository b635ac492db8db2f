package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's async function from an input to a future (ads are not rebuilt here). */
public interface zzdbo<I, O> {
    zzdcn<O> zzf(I input);
}
