/*
 * Checks that the square frame layout makes its measured height equal to its width.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollageSquareFrameTest {

    @Test
    public void heightFollowsWidthWhateverTheParentOffers() {
        CollageSquareFrame frame = new CollageSquareFrame(RuntimeEnvironment.getApplication());
        // The parent offers a 400 by 900 exact size; the 900 height is ignored and the result is
        // 400 by 400.
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        assertEquals(400, frame.getMeasuredWidth());
        assertEquals(400, frame.getMeasuredHeight());
    }
}
