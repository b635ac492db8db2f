package com.google.android.gms.internal.ads;

import unnamed.AdEvent;

/** Stand-in for the ads SDK's ad-event listener (ads are not rebuilt here). */
public interface zzpl {
    void zza(AdEvent event);
}
