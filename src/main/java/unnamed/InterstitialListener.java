/*
 * Splash-ad close handler. It saves "start" as true through AppConfig, opens CollageExit via
 * Messages.startActivityWithFlags with single-top and clear-top flags, then finishes the splash.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.talbenix.photocollageframs.madvibindu.CollageExit;
import com.talbenix.photocollageframs.madvibindu.CollageSplash;

public class InterstitialListener extends AdListener {

    public final CollageSplash splash;

    public InterstitialListener(CollageSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        // Once the splash ad is closed, the same as the splash's no-ad path.
        new AppConfig().saveBoolean(splash, "start", true);
        Messages.startActivityWithFlags(new Intent(splash.getApplicationContext(), CollageExit.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, splash);
        // Finishing removes the splash, so back from the next screen does not return to it.
        splash.finish();
    }
}
