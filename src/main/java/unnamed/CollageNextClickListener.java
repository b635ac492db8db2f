package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageShare;

public class CollageNextClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit collageEdit;

    public CollageNextClickListener(final CollageFiveFrameEdit collageThreeFrames) {
        this.collageEdit = collageThreeFrames;
    }

    @Override
    public void onClick(final View v) {
        final CollageFiveFrameEdit edit = this.collageEdit;
        // The collage is saved only when all five counters are exactly 1. Any other value shows
        // the prompt instead.
        if (edit.slot1Tapped == 1 && edit.slot2Tapped == 1 && edit.slot3Tapped == 1 && edit.slot4Tapped == 1 && edit.slot5Tapped == 1) {
            edit.saveCollage();
            // A loaded interstitial is shown in place of opening CollageShare. That screen opens
            // here only when no ad is ready.
            if (this.collageEdit.interstitialAd.isLoaded()) {
                final InterstitialAd interstitialAd = this.collageEdit.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show();
                    return;
                }
            }
            Messages.startActivityWithFlags(new Intent(this.collageEdit.getApplicationContext(), CollageShare.class), 67108864, 536870912, this.collageEdit);
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.collageEdit.getApplicationContext(), "Please select all images", 0).show();
    }
}
