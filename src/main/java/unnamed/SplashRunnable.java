package unnamed;

import com.talbenix.photocollageframs.madvibindu.CollageSplash;

public class SplashRunnable implements Runnable {

    public final CollageSplash splash;

    public SplashRunnable(CollageSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // Runs on the UI thread inside onCreate; the wait itself is SplashTask's, so nothing is
        // done here.
    }
}
