package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageShare;

public class FiveSaveClickListener implements View.OnClickListener {
    public final CollageFiveFrameEdit editor;

    public FiveSaveClickListener(final CollageFiveFrameEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(final View v) {
        // The collage is saved only when all five counters are exactly 1. Any other value shows
        // the prompt instead.
        if (editor.c == 1 && editor.d == 1 && editor.e == 1 && editor.fo == 1 && editor.g == 1) {
            editor.saveCollage();
            // A loaded interstitial is shown in place of opening CollageShare. That screen opens
            // here only when no ad is ready.
            if (this.editor.interstitialAd.isLoaded()) {
                final InterstitialAd interstitialAd = this.editor.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show();
                    return;
                }
            }
            Messages.startActivityWithFlags(new Intent(this.editor.getApplicationContext(), CollageShare.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this.editor);
            return;
        }
        Toast.makeText(this.editor.getApplicationContext(), "Please select all images", Toast.LENGTH_SHORT).show();
    }
}
