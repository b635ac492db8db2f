/*
 * Close handler for the second interstitial. It reloads that ad and opens the select screen for
 * pendingFrame, using Interstitial1AdListener's shared table.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.talbenix.photocollageframs.madvibindu.CollageFrameType;

public class Interstitial2AdListener extends AdListener {

    public final CollageFrameType frameType;

    public Interstitial2AdListener(CollageFrameType frameType) {
        this.frameType = frameType;
    }

    @Override
    public void onAdClosed() {
        frameType.loadInterstitial2();
        // pendingFrame 3, set by the four-frame button, gives CollageFourFrameSelect.
        frameType.startActivity(new Intent(frameType,
                Interstitial1AdListener.SELECT_SCREENS[CollageFrameType.pendingFrame - 1]));
    }
}
