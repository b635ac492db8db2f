/*
 * Handles the two-photo choice on CollageFrameType: it sets the static pendingFrame to 1, then
 * shows interstitial2 if it is loaded, or else starts CollageTwoFrameSelect directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFrameType;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameSelect;

public class TwoFrameClickListener implements View.OnClickListener {

    public final CollageFrameType frameType;

    public TwoFrameClickListener(CollageFrameType frameType) {
        this.frameType = frameType;
    }

    @Override
    public void onClick(View v) {
        // Remembered for the ad-close listener, CollageText and CollageShare.
        CollageFrameType.pendingFrame = 1;
        if (frameType.interstitial2.isLoaded()) {
            frameType.interstitial2.show();
        } else {
            // CollageFrameType is not finished, so it stays below the select screen in the back
            // stack.
            frameType.startActivity(new Intent(frameType, CollageTwoFrameSelect.class));
        }
    }
}
