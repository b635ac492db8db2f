/*
 * Saves the collage through the editor's own saveCollage, then moves on to CollageShare, either
 * through the editor's loaded interstitial or straight away. An instanceof check on the editor
 * picks which saveCollage and which interstitialAd field are used, and the save runs before any
 * navigation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageShare;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameEdit;

/** Save on the two-, three- and four-photo editors, as CollageNextClickListener on the five-photo one. */
public class SaveClickListener implements View.OnClickListener {
    public final Activity editor;

    public SaveClickListener(Activity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        InterstitialAd interstitialAd;
        // The editor must be one of the three editor classes, because the final branch casts
        // anything else to CollageFourFrameEdit.
        if (editor instanceof CollageTwoFrameEdit) {
            ((CollageTwoFrameEdit) editor).saveCollage();
            interstitialAd = ((CollageTwoFrameEdit) editor).interstitialAd;
        } else if (editor instanceof CollageThreeFrameEdit) {
            ((CollageThreeFrameEdit) editor).saveCollage();
            interstitialAd = ((CollageThreeFrameEdit) editor).interstitialAd;
        } else {
            ((CollageFourFrameEdit) editor).saveCollage();
            interstitialAd = ((CollageFourFrameEdit) editor).interstitialAd;
        }
        // A loaded interstitial is shown instead; InterstitialAdListener opens CollageShare when it closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            return;
        }
        // CLEAR_TOP with SINGLE_TOP brings an existing CollageShare in the task to the front and
        // closes the screens above it, so no second copy is created.
        Messages.startActivityWithFlags(new Intent(editor.getApplicationContext(), CollageShare.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, editor);
    }
}
