/*
 * Four-frame button on the frame-type screen. It records pendingFrame 3, then shows the second
 * interstitial if it has loaded, or else opens the four-frame select screen directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFrameType;
import com.talbenix.photocollageframs.madvibindu.CollageFourFrameSelect;

public class FourFrameClickListener implements View.OnClickListener {

    public final CollageFrameType frameType;

    public FourFrameClickListener(CollageFrameType frameType) {
        this.frameType = frameType;
    }

    @Override
    public void onClick(View v) {
        // Remembered for the ad-close listener, CollageText and CollageShare.
        CollageFrameType.pendingFrame = 3;
        // If the ad shows, pendingFrame 3 is index 2 of the SELECT_SCREENS table used on close,
        // which is CollageFourFrameSelect.
        if (frameType.interstitial2.isLoaded()) {
            frameType.interstitial2.show();
        } else {
            frameType.startActivity(new Intent(frameType, CollageFourFrameSelect.class));
        }
    }
}
