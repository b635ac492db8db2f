/*
 * Five-frame button on the frame-type screen. It records pendingFrame 4, then shows the first
 * interstitial if it has loaded, or else opens the five-frame select screen at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFrameType;
import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameSelect;

public class FiveFrameClickListener implements View.OnClickListener {

    public final CollageFrameType frameType;

    public FiveFrameClickListener(CollageFrameType frameType) {
        this.frameType = frameType;
    }

    @Override
    public void onClick(View v) {
        // Remembered for the ad-close listener, CollageText and CollageShare.
        CollageFrameType.pendingFrame = 4;
        // When the ad is shown instead, pendingFrame 4 maps to index 3 of
        // Interstitial1AdListener.SELECT_SCREENS, which is CollageFiveFrameSelect.
        if (frameType.interstitial1.isLoaded()) {
            frameType.interstitial1.show();
        } else {
            frameType.startActivity(new Intent(frameType, CollageFiveFrameSelect.class));
        }
    }
}
