/*
 * Drives the frame-collage flow from the home screen to the frame-type chooser, then a per-count
 * picker, then the matching editor. Each test passes pick the chooser button, the expected
 * pendingFrame value, the picker and editor classes, the page to choose, the preferences key and
 * the drawable that page must show. pick checks that the button records the count, that the
 * picker's hint closes and its five-page pager follows the chosen page, and that the chosen index
 * is saved and reaches the editor as its background. Across the four tests, pendingFrame is always
 * the photo count minus one.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CollageFrameTypeTest {

    @Test
    public void twoPhotos() throws Exception {
        // The two-photo button must set pendingFrame to 1, and page 1 must show two_2 and be
        // stored under "framepos".
        pick(R.id.twoframe, 1, CollageTwoFrameSelect.class, 1, "framepos", CollageTwoFrameEdit.class, R.drawable.two_2);
    }

    @Test
    public void threePhotos() throws Exception {
        pick(R.id.threeframe, 2, CollageThreeFrameSelect.class, 4, "frameposthree", CollageThreeFrameEdit.class, R.drawable.three_5);
    }

    @Test
    public void fourPhotos() throws Exception {
        pick(R.id.fourframe, 3, CollageFourFrameSelect.class, 2, "frameposfour", CollageFourFrameEdit.class, R.drawable.four_3);
    }

    @Test
    public void fivePhotos() throws Exception {
        pick(R.id.fiveframe, 4, CollageFiveFrameSelect.class, 3, "frameposfive", CollageFiveFrameEdit.class, R.drawable.five_4);
    }

    private static void pick(int button, int pending, Class<? extends Activity> select, int k, String key,
            Class<? extends Activity> editor, int frame) throws Exception {
        CollageHome home = Robolectric.buildActivity(CollageHome.class).setup().get();
        home.findViewById(R.id.frameCollage).performClick();
        CollageFrameType type = Screens.follow(home, CollageFrameType.class);
        // pendingFrame is static and outlives earlier tests, so it is cleared to make the
        // assertion depend on this click alone.
        CollageFrameType.pendingFrame = 0;
        type.findViewById(button).performClick();
        assertEquals(pending, CollageFrameType.pendingFrame);

        Activity picker = Screens.follow(type, select);
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        hint.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ViewPager pager = picker.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Passing false switches pages without a smooth scroll, and idling the looper runs the
        // work that switch posts.
        pager.setCurrentItem(k, false);
        ShadowLooper.idleMainLooper();
        assertFalse(hint.isShowing());
        // getInt(null) only works if currentPage is a static field; the picker must have copied
        // the new page index into it.
        assertEquals(k, select.getField("currentPage").getInt(null));

        // Pages are found by a tag equal to their index.
        ImageView page = pager.findViewWithTag(k);
        assertEquals(frame, shadowOf(page.getDrawable()).getCreatedFromResId());
        page.performClick();
        // The default of -1 tells a missing key apart from a saved page 0.
        assertEquals(k, picker.getSharedPreferences("MyPref", 0).getInt(key, -1));
        Activity edit = Screens.follow(picker, editor);
        assertEquals(frame, shadowOf(edit.findViewById(R.id.frame_image).getBackground()).getCreatedFromResId());
    }
}
