package unnamed;

import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzbou;

/**
 * Holds the error code and passes it to onAdFailedToLoad of each zzbml given.
 */
public final class AdFailedToLoadConsumer implements zzbou {
    public final int errorCode;

    public AdFailedToLoadConsumer(int error) {
        this.errorCode = error;
    }

    @Override
    public final void zzp(Object obj) {
        int error = this.errorCode;
        ((zzbml) obj).onAdFailedToLoad(error);
    }
}
