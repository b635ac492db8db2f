/*
 * Holds an error code fixed at construction and reports it to each listener that zzp is applied
 * to.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzbou;

public final class AdFailedToLoadConsumer implements zzbou {
    public final int errorCode;

    public AdFailedToLoadConsumer(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void zzp(Object listener) {
        ((zzbml) listener).onAdFailedToLoad(this.errorCode);
    }
}
