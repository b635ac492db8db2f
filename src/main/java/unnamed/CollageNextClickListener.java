/*
 * Handles the Next tap in the five-frame collage editor. Once every slot is filled, it saves the
 * collage and then shows a loaded interstitial ad or opens the share screen. Otherwise it asks the
 * user to select all images.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageShare;

public class CollageNextClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit editor;

    public CollageNextClickListener(final CollageFiveFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(final View v) {
        // Each slotNTapped flag must equal exactly 1. Any other value in any of the five slots
        // leads to the toast instead.
        if (editor.slot1Tapped == 1 && editor.slot2Tapped == 1 && editor.slot3Tapped == 1 && editor.slot4Tapped == 1 && editor.slot5Tapped == 1) {
            editor.saveCollage();
            // saveCollage has already run in both branches. When the ad is shown, this listener
            // returns without opening CollageShare itself.
            if (this.editor.interstitialAd.isLoaded()) {
                final InterstitialAd interstitialAd = this.editor.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show();
                    return;
                }
            }
            // CLEAR_TOP combined with SINGLE_TOP lets an existing CollageShare in the task be
            // reused instead of a new copy being stacked.
            Messages.startActivityWithFlags(new Intent(this.editor.getApplicationContext(), CollageShare.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this.editor);
            return;
        }
        Toast.makeText(this.editor.getApplicationContext(), "Please select all images", Toast.LENGTH_SHORT).show();
    }
}
