/*
 * Walks the launch screens under Robolectric: splash to exit to about, the exit screen online and
 * offline, about to privacy and home, and the buttons on the home screen. The "start" flag in the
 * "weipref" preferences links the tests: the about screen opens from exit only while it is unset,
 * and the second test clears it through AppConfig so exit starts nothing extra. Screens.follow
 * checks each next activity and starts it from its intent.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CollageStartTest {

    /**
     * Builds a new exit screen each time so its launch checks run again.
     */
    private static CollageExit exit() {
        return Robolectric.buildActivity(CollageExit.class).setup().get();
    }

    @Test
    public void splashOpensExitWhichOpensAboutOncePerStart() throws Exception {
        CollageSplash splash = Robolectric.buildActivity(CollageSplash.class).setup().get();
        // Pressing back on the splash starts the delayed move on; the loop polls up to 200 times
        // at 50 ms, about ten seconds, and fails early if anything starts before the splash
        // finishes.
        splash.onBackPressed();
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            assertNull(shadowOf(splash).getNextStartedActivity());
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(splash.isFinishing());
        // The exit screen opened by the splash must itself start the about screen.
        Screens.follow(Screens.follow(splash, CollageExit.class), CollageAbout.class);
        // Opening about stores "start" as false, so a later exit screen starts nothing, which the
        // next line checks.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("weipref", 0).getBoolean("start", true));
        assertNull(shadowOf(exit()).getNextStartedActivity());
    }

    @Test
    public void exitGoesHomeOrQuitsOnlineAndOffline() {
        // Storing "start" as false first keeps the exit screen from starting the about screen.
        new unnamed.AppConfig().saveBoolean(RuntimeEnvironment.getApplication(), "start", false);
        CollageExit exit = exit();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ll1).getVisibility());
        exit.findViewById(R.id.home).performClick();
        Screens.follow(exit, CollageHome.class);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());

        // A null active network makes the device look offline, so the exit screen shows ll2 and
        // its home1 and exit1 buttons instead of ll1.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        exit = exit();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.ll1).getVisibility());
        exit.findViewById(R.id.home1).performClick();
        Screens.follow(exit, CollageHome.class);
        exit.findViewById(R.id.exit1).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void aboutOpensPrivacyAndProceedsHome() {
        CollageAbout about = Robolectric.buildActivity(CollageAbout.class).setup().get();
        about.findViewById(R.id.privacy).performClick();
        CollagePrivacy privacy = Screens.follow(about, CollagePrivacy.class);
        // Only the https scheme of the loaded address is checked.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl()
                .startsWith("https://"));
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
        // Back on the privacy screen must start about again as well as finish.
        Screens.follow(privacy, CollageAbout.class);
        about.findViewById(R.id.proceed).performClick();
        assertTrue(about.isFinishing());
        Screens.follow(about, CollageHome.class);
    }

    @Test
    public void homeButtonsOpenTheirScreensAndPreviewShowsItsPage() {
        // External storage is marked mounted before the home screen is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CollageHome home = Robolectric.buildActivity(CollageHome.class).setup().get();
        home.findViewById(R.id.frameCollage).performClick();
        Screens.follow(home, CollageFrameType.class);
        home.findViewById(R.id.gridCollage).performClick();
        // Opened from home, the grid chooser must not be in the mode that returns a result, unlike
        // when the grid editor opens it.
        assertFalse(Screens.follow(home, CollageSelectGrid.class).showChooserFromGrid);
        home.findViewById(R.id.myCreation).performClick();
        Screens.follow(home, CollageMyCreation.class);
        home.findViewById(R.id.preview).performClick();
        ViewPager pager = Screens.follow(home, CollagePreview.class).findViewById(R.id.viewPageAndroid);
        // The preview pager holds one page showing previewscreen.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(R.drawable.previewscreen, shadowOf(((ImageView) pager.getChildAt(0))
                .getDrawable()).getCreatedFromResId());
    }
}
