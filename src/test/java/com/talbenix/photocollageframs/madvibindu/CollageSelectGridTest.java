/*
 * Checks that the grid chooser, when the grid editor opens it, returns the tapped grid index as an
 * activity result instead of starting another screen.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageSelectGridTest {

    @Test
    public void chooserOpenedFromTheEditorReturnsTheTappedGrid() {
        CollageEditGrid editor = Robolectric.buildActivity(CollageEditGrid.class).setup().get();
        // The back button is what makes the editor start the chooser.
        editor.findViewById(R.id.ivBack).performClick();
        CollageSelectGrid chooser = Screens.follow(editor, CollageSelectGrid.class);
        assertEquals(70, chooser.gridView.getCount());
        // The view argument may be null because only the position and id are used here; index 42
        // is one of the 70 grids.
        chooser.gridView.performItemClick(null, 42, 42);
        assertTrue(chooser.isFinishing());
        // The chooser starts no activity, so the index travels only through the result intent
        // under "grid_item_no".
        assertNull(shadowOf(chooser).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(42, shadowOf(chooser).getResultIntent().getIntExtra("grid_item_no", -1));
    }
}
