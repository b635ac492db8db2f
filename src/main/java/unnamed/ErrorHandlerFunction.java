/*
 * Handles a failure by handing it to the error sink, then returns the future that
 * Checks.completedFuture gives for null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdbo;
import com.google.android.gms.internal.ads.zzdce;
import com.google.android.gms.internal.ads.zzdcn;

public final class ErrorHandlerFunction implements zzdbo {
    public final zzdce errorSink;

    public ErrorHandlerFunction(zzdce errorSink) {
        this.errorSink = errorSink;
    }

    @Override
    public final zzdcn zzf(Object error) {
        // The input must be a Throwable; any other object makes the cast throw.
        this.errorSink.zzb((Throwable) error);
        return Checks.completedFuture(null);
    }
}
