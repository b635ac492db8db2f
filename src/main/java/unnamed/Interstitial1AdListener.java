/*
 * Close handler for the frame-type screen's first interstitial. It requests that ad again, then
 * opens the select screen that matches the frame count stored in CollageFrameType.pendingFrame.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageFourFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageFrameType;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameSelect;

public class Interstitial1AdListener extends AdListener {

    /** Select screen for CollageFrameType.pendingFrame 1..4. */
    static final Class<?>[] SELECT_SCREENS = {CollageTwoFrameSelect.class,
            CollageThreeFrameSelect.class, CollageFourFrameSelect.class, CollageFiveFrameSelect.class};

    public final CollageFrameType frameType;

    public Interstitial1AdListener(CollageFrameType frameType) {
        this.frameType = frameType;
    }

    @Override
    public void onAdClosed() {
        frameType.loadInterstitial1();
        // pendingFrame is 1-based, so 4 from the five-frame button picks index 3,
        // CollageFiveFrameSelect. A value outside 1..4 throws ArrayIndexOutOfBoundsException.
        frameType.startActivity(new Intent(frameType, SELECT_SCREENS[CollageFrameType.pendingFrame - 1]));
    }
}
