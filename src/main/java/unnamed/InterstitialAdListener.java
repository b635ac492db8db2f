/*
 * Shared ad-close handler for the two- to five-frame editors. Each typed constructor pulls that
 * editor's interstitialAd field and hands it to the private one. On close it requests a new ad on
 * the same InterstitialAd, then starts CollageShare through Messages.startActivityWithFlags with
 * clear-top and single-top flags, from the editor.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageShare;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameEdit;

/** The save interstitial of a frame editor: once it is closed, the saved collage is shown. */
public class InterstitialAdListener extends AdListener {
    public final Activity editor;
    public final InterstitialAd interstitialAd;

    public InterstitialAdListener(CollageTwoFrameEdit editor) {
        this(editor, editor.interstitialAd);
    }

    public InterstitialAdListener(CollageThreeFrameEdit editor) {
        this(editor, editor.interstitialAd);
    }

    public InterstitialAdListener(CollageFourFrameEdit editor) {
        this(editor, editor.interstitialAd);
    }

    public InterstitialAdListener(CollageFiveFrameEdit editor) {
        this(editor, editor.interstitialAd);
    }

    /**
     * Private, so every instance comes from one of the four editor types.
     */
    private InterstitialAdListener(Activity editor, InterstitialAd interstitialAd) {
        this.editor = editor;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        // The next save gets a fresh ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The application context builds the intent, and the editor is passed as the starting
        // activity. The editor is not finished here.
        Messages.startActivityWithFlags(new Intent(editor.getApplicationContext(), CollageShare.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, editor);
    }
}
