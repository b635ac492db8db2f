package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

/** Stand-in for the ads SDK's future (ads are not rebuilt here). */
public interface zzdcn<V> extends Future<V> {}
