/*
 * Robolectric tests for the two grid collage editors. CollageEditGrid is reached from the home
 * screen's grid chooser, and CollageEditGrid2 by backing out of the text screen opened from a
 * two-frame editor. After checking that each editor starts with the chosen number of cells, walk
 * drives it through a layout change, photo picking, spacing, colour, background, frame, sticker
 * and an asynchronous save that opens CollageShare. Other tests cover saving without a photo, a
 * failed write, picked uris with no file path, and back handling. pick answers the gallery intent
 * through a mocked content resolver, and tap and holds send raw touch events.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollageEditGridTest {

    @Test
    public void gridFromHomeIsFilledDecoratedAndSaved() throws Exception {
        CollageHome home = Robolectric.buildActivity(CollageHome.class).setup().get();
        home.findViewById(R.id.gridCollage).performClick();
        CollageSelectGrid chooser = Screens.follow(home, CollageSelectGrid.class);
        // Position 3 gives a four-cell layout: view4 exists but view5 does not.
        chooser.gridView.performItemClick(null, 3, 3);
        CollageEditGrid editor = Screens.follow(chooser, CollageEditGrid.class);
        assertNotNull(editor.findViewById(R.id.view4));
        assertNull(editor.findViewById(R.id.view5));
        walk(editor);
    }

    @Test
    public void gridFromTextBackIsFilledDecoratedAndSaved() throws Exception {
        CollageFrameType frameType = Robolectric.buildActivity(CollageFrameType.class).setup().get();
        frameType.findViewById(R.id.twoframe).performClick();
        Activity select = Screens.follow(frameType, CollageTwoFrameSelect.class);
        select.findViewById(R.id.pager).findViewWithTag(1).performClick();
        Activity frameEditor = Screens.follow(select, CollageTwoFrameEdit.class);
        frameEditor.findViewById(R.id.text).performClick();
        CollageText text = Screens.follow(frameEditor, CollageText.class);
        // Backing out of the text screen opened from a frame editor leads to CollageEditGrid2,
        // here with two cells.
        text.onBackPressed();
        CollageEditGrid2 editor = Screens.follow(text, CollageEditGrid2.class);
        assertNotNull(editor.findViewById(R.id.view2));
        assertNull(editor.findViewById(R.id.view3));

        // The text overlay keeps the text's own size, so the cells around it still take taps (walk)
        editor.findViewById(R.id.textwrite).performClick();
        text = Screens.follow(editor, CollageText.class);
        // The entry dialog is the latest one once the text screen opens; typing and Done render
        // the text, and Next sends it back to the editor.
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.etForEnterText)).setText("Hi");
        entry.findViewById(R.id.ivDoneForEnterText).performClick();
        ShadowLooper.idleMainLooper();
        text.findViewById(R.id.next).performClick();
        Screens.returnResult(editor, text);
        // The looper is idled after the result so that the overlay has been laid out before its
        // size is read.
        ShadowLooper.idleMainLooper();
        View overlay = editor.findViewById(R.id.addtext);
        assertEquals(CollageText.textBitmap.getWidth(), overlay.getWidth());
        assertEquals(CollageText.textBitmap.getHeight(), overlay.getHeight());
        walk(editor);
    }

    @Test
    public void saveIsRefusedWithoutPhotoAndAFailedWriteIsReported() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Each save's background work runs immediately on the calling thread; its completion still
        // goes through the main looper, which is idled after the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity[] editors = {Robolectric.buildActivity(CollageEditGrid.class).setup().get(),
                Robolectric.buildActivity(CollageEditGrid2.class).setup().get()};
        // A plain file is created where the folder named after app_name would go, so the folder
        // cannot be made and the write fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), editors[0].getString(R.string.app_name)).createNewFile());
        for (Activity editor : editors) {
            // Without a photo, save only shows a toast: nothing is started and the editor stays
            // open.
            editor.findViewById(R.id.ivSave).performClick();
            assertEquals("Please Select Atleast One Image", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(editor).getNextStartedActivity());
            assertFalse(editor.isFinishing());
            // With one photo, the save is attempted but fails on the blocked folder, and the
            // success toast must never appear.
            pick(editor, R.id.ivOne);
            editor.findViewById(R.id.ivSave).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowToast.showedToast("Collage is not saved"));
            assertFalse(ShadowToast.showedToast("Collage is saved"));
            assertNull(shadowOf(editor).getNextStartedActivity());
            assertFalse(editor.isFinishing());
            // Reset so that the second editor's checks do not see the first editor's toasts.
            ShadowToast.reset();
        }
    }

    @Test
    public void aPictureWithNoPathIsNotTaken() {
        // Registering a provider for this authority under the documents provider interface makes
        // DocumentsContract treat the download uri as a document uri.
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        // Neither uri yields a file path: the plain content uri's cursor returns null in _data,
        // and the download document uri has no cursor registered.
        Uri unlisted = Uri.parse("content://gallery/photo/1");
        Uri download = DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:12");
        Activity[] editors = {Robolectric.buildActivity(CollageEditGrid.class).setup().get(),
                Robolectric.buildActivity(CollageEditGrid2.class).setup().get()};
        for (Activity editor : editors) {
            RoboCursor noPath = new RoboCursor();
            noPath.setColumnNames(Collections.singletonList("_data"));
            noPath.setResults(new Object[][] {{null}});
            shadowOf(editor.getContentResolver()).setCursor(unlisted, noPath);
            for (Uri uri : new Uri[] {unlisted, download}) {
                ShadowToast.reset();
                tap(editor.findViewById(R.id.ivOne));
                // The pick intent started by tapping the slot is answered with each uri in turn,
                // and each one must be refused with a toast.
                shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
                assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
            }
            // Since no photo was taken, save still refuses.
            editor.findViewById(R.id.ivSave).performClick();
            assertEquals("Please Select Atleast One Image", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backClosesAnOpenPanelThenAsksBeforeLeaving() {
        Activity[] editors = {Robolectric.buildActivity(CollageEditGrid.class).setup().get(),
                Robolectric.buildActivity(CollageEditGrid2.class).setup().get()};
        for (Activity editor : editors) {
            // Opening the colour panel and pressing back only closes the panel; the editor stays
            // open.
            editor.findViewById(R.id.tvColorPicker).performClick();
            editor.onBackPressed();
            assertEquals(View.GONE, editor.findViewById(R.id.rlColorPicker).getVisibility());
            assertFalse(editor.isFinishing());
            // With no panel open, back asks for confirmation: the negative button dismisses the
            // dialog and stays, the positive one finishes the editor.
            for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
                editor.onBackPressed();
                AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("Want to go back, changes will be lost?", shadowOf(asked).getMessage());
                asked.getButton(button).performClick();
                ShadowLooper.idleMainLooper();
                assertFalse(asked.isShowing());
                assertEquals(button == DialogInterface.BUTTON_POSITIVE, editor.isFinishing());
            }
        }
    }

    /**
     * Drives an editor that already shows a layout through every tool; switching the layout to
     * position 5 must give nine cells.
     */
    private static void walk(Activity e) throws Exception {
        e.findViewById(R.id.tvGrid).performClick();
        CollageSelectGrid chooser = Screens.follow(e, CollageSelectGrid.class);
        chooser.gridView.performItemClick(null, 5, 5);
        Screens.returnResult(e, chooser);
        assertNotNull(e.findViewById(R.id.view9));

        // Cells one and five get photos; a filled cell consumes a touch, while cell two, left
        // empty, does not.
        pick(e, R.id.ivOne);
        pick(e, R.id.ivFive);
        assertTrue(holds(e, R.id.photoSortrViewOne));
        assertTrue(holds(e, R.id.photoSortrViewFive));
        assertFalse(holds(e, R.id.photoSortrViewTwo));

        e.findViewById(R.id.tvShape).performClick();
        assertEquals(View.VISIBLE, e.findViewById(R.id.rlSliderShapeView).getVisibility());
        ((SeekBar) e.findViewById(R.id.seekBarForDensity)).setProgress(40);
        assertEquals(20, ((RelativeLayout.LayoutParams) e.findViewById(R.id.photoSortrViewOne).getLayoutParams()).leftMargin);

        e.findViewById(R.id.tvColorPicker).performClick();
        ((SeekBar) e.findViewById(R.id.redSeekBar)).setProgress(200);
        assertEquals(Color.rgb(200, 0, 0), ((ColorDrawable) e.findViewById(R.id.llBackground).getBackground()).getColor());

        e.findViewById(R.id.tvBG).performClick();
        // Tapping the last item of the thumbnail strip turns the background, and then the frame,
        // into bitmaps.
        tapStrip(e);
        assertNotNull(((BitmapDrawable) e.findViewById(R.id.llBackground).getBackground()).getBitmap());
        e.findViewById(R.id.tvFrame).performClick();
        tapStrip(e);
        assertNotNull(((BitmapDrawable) e.findViewById(R.id.ivFrame).getBackground()).getBitmap());
        // No sticker exists before the sticker tool is opened; its dialog is accepted, then a
        // strip item adds a sticker that takes touches.
        assertFalse(holds(e, R.id.photoSorterStickerView));
        e.findViewById(R.id.tvSticker).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        tapStrip(e);
        assertTrue(holds(e, R.id.photoSorterStickerView));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        List<Runnable> saving = new ArrayList<>();
        // Save tasks are collected instead of run, so the state can be checked while the write is
        // still pending.
        ShadowPausedAsyncTask.overrideExecutor(saving::add);
        ShadowLooper.idleMainLooper();
        e.findViewById(R.id.ivSave).performClick();
        // Save is clicked twice while the first task is held, yet only one file is found
        // afterwards.
        e.findViewById(R.id.ivSave).performClick();
        // CollageShare opens only once the file is written
        assertNull(shadowOf(e).getNextStartedActivity());
        assertFalse(e.isFinishing());
        // Running the held tasks and idling the looper completes the save: one non-empty PNG in
        // the app_name folder, the success toast, then CollageShare opens and the editor finishes.
        saving.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
        File[] saved = new File(Environment.getExternalStorageDirectory(), e.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        assertEquals("Collage is saved", ShadowToast.getTextOfLatestToast());
        Screens.follow(e, CollageShare.class);
        assertTrue(e.isFinishing());
    }

    /**
     * Taps the photo slot, expects an ACTION_PICK, then answers it with a content uri whose _data
     * column points to a cache copy of the bundled bg/bg_1.png.
     */
    private static void pick(Activity e, int icon) throws Exception {
        tap(e.findViewById(icon));
        Intent pick = shadowOf(e).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Named after the icon id, so each slot gets its own file and uri.
        File photo = new File(e.getCacheDir(), icon + ".png");
        try (InputStream in = e.getAssets().open("bg/bg_1.png")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Uri uri = Uri.parse("content://gallery/photo/" + icon);
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList("_data"));
        row.setResults(new Object[][] {{photo.getPath()}});
        shadowOf(e.getContentResolver()).setCursor(uri, row);
        shadowOf(e).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * The strip must be visible; the looper is idled so its items exist before the last one is
     * tapped.
     */
    private static void tapStrip(Activity e) {
        ViewGroup strip = e.findViewById(R.id.hlvCustomList);
        assertEquals(View.VISIBLE, strip.getVisibility());
        ShadowLooper.idleMainLooper();
        tap(strip.getChildAt(strip.getChildCount() - 1));
    }

    /**
     * Sends DOWN then UP at the view's centre through the root view, so the touch is routed by
     * window position, then lets one second of posted work run.
     */
    private static void tap(View v) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static boolean holds(Activity e, int cell) {
        // A DOWN event at (5, 5) in the cell's own coordinates; the result is true only if the
        // cell consumed it.
        return e.findViewById(cell).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }
}
