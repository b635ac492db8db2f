/*
 * Copies the ViewPager's newly selected index into the static currentPage of the frame-select
 * screen that owns the pager, chosen by the screen's runtime class. Because currentPage is static,
 * the value is shared by all instances of that screen class and outlives the activity.
 */
package unnamed;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageFourFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameSelect;
import com.talbenix.photocollageframs.madvibindu.CollageTwoFrameSelect;

/** Keeps the select screen's currentPage on the page shown. */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Only the class of this activity matters; no method is called on it.
     */
    public final Activity screen;

    public PageChangeListener(Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onPageSelected(int position) {
        // At most one field is written per selection; an activity of any other class leaves all
        // four unchanged.
        if (screen instanceof CollageTwoFrameSelect) {
            CollageTwoFrameSelect.currentPage = position;
        } else if (screen instanceof CollageThreeFrameSelect) {
            CollageThreeFrameSelect.currentPage = position;
        } else if (screen instanceof CollageFourFrameSelect) {
            CollageFourFrameSelect.currentPage = position;
        } else if (screen instanceof CollageFiveFrameSelect) {
            CollageFiveFrameSelect.currentPage = position;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
