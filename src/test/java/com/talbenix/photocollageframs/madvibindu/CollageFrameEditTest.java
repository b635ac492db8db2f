/*
 * Robolectric tests for the two- to five-photo frame editors, each reached from CollageFrameType
 * through its frame picker. open checks the frame that is shown and frame switching. fill and
 * addPhoto load each slot from the gallery or the camera through the matching crop screen.
 * textAndSave adds, drags and removes a text overlay, then checks a failed save and a working one.
 * Before each test, storage is mounted and invalid image data is set to decode to null.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class CollageFrameEditTest {

    /**
     * Indexed by slot number 1 to 5; entry 0 is unused, so a slot number can index both arrays
     * directly.
     */
    private static final int[] SLOTS = {0, R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};
    private static final int[] ADDS = {0, R.id.addphoto1, R.id.addphoto2, R.id.addphoto3, R.id.addphoto4, R.id.addphoto5};

    @Before
    public void mount() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, a file that is no picture decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @Test
    public void twoPhotoEditor() throws IOException {
        Activity edit = open(R.id.twoframe, CollageTwoFrameSelect.class, CollageTwoFrameEdit.class, CollageTwoFrameSelect.frameResIds);
        fill(edit, 2, CollageCropTwo.class);
        // 5, 6, 27 and 8 are the request codes each editor is expected to use when it opens the
        // text screen.
        textAndSave(edit, 5);
    }

    @Test
    public void threePhotoEditor() throws IOException {
        Activity edit = open(R.id.threeframe, CollageThreeFrameSelect.class, CollageThreeFrameEdit.class, CollageThreeFrameSelect.frameDrawables);
        fill(edit, 3, CollageCropThree.class);
        textAndSave(edit, 6);
    }

    @Test
    public void fourPhotoEditor() throws IOException {
        Activity edit = open(R.id.fourframe, CollageFourFrameSelect.class, CollageFourFrameEdit.class, CollageFourFrameSelect.frameImages);
        fill(edit, 4, CollageCropFour.class);
        textAndSave(edit, 27);
    }

    @Test
    public void fivePhotoEditorSavesOnlyWithEverySlotFilled() throws IOException {
        Activity edit = open(R.id.fiveframe, CollageFiveFrameSelect.class, CollageFiveFrameEdit.class, CollageFiveFrameSelect.frameDrawables);
        fill(edit, 4, CollageCropFive.class);
        // With four of five slots filled, save only shows a toast: the folder is not created and
        // nothing is started.
        edit.findViewById(R.id.save).performClick();
        assertEquals("Please select all images", ShadowToast.getTextOfLatestToast());
        assertFalse(folder().exists());
        assertNull(shadowOf(edit).getNextStartedActivity());
        addPhoto(edit, 5, CollageCropFive.class);
        textAndSave(edit, 8);
    }

    /** Frame type, picker, second page: the editor shows that frame, Cancel in the photo dialog does nothing, a frame button swaps it. */
    private static Activity open(int type, Class<? extends Activity> picker, Class<? extends Activity> editor, int[] frames) {
        CollageFrameType frameType = Robolectric.buildActivity(CollageFrameType.class).setup().get();
        frameType.findViewById(type).performClick();
        Activity select = Screens.follow(frameType, picker);
        select.findViewById(R.id.pager).findViewWithTag(1).performClick();
        Activity edit = Screens.follow(select, editor);
        ImageView frame = edit.findViewById(R.id.frame_image);
        // The page tagged 1 is the second entry of frames, so the editor opens with frames[1].
        assertEquals(frames[1], shadowOf(frame.getBackground()).getCreatedFromResId());

        edit.findViewById(R.id.addphoto1).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the photo source dialog cancels: no intent starts and slot one stays empty.
        shadowOf(chooser).clickOnItem(2);
        assertFalse(chooser.isShowing());
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertNull(((ImageView) edit.findViewById(R.id.imageView1)).getDrawable());

        // The frames button swaps the add-photo strip for the frame strip; frame4 selects
        // frames[3], because the array is zero-based.
        edit.findViewById(R.id.frames).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.hv_frames).getVisibility());
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.hv_add).getVisibility());
        edit.findViewById(R.id.frame4).performClick();
        assertEquals(frames[3], shadowOf(frame.getBackground()).getCreatedFromResId());
        return edit;
    }

    private static void fill(Activity edit, int slots, Class<? extends Activity> crop) throws IOException {
        for (int slot = 1; slot <= slots; slot++) {
            addPhoto(edit, slot, crop);
        }
    }

    /** Odd slots from the gallery, even ones from the camera (a 100 x 50*slot photo, cropped whole at width 512); each slot keeps its own. */
    private static void addPhoto(Activity edit, int slot, Class<? extends Activity> crop) throws IOException {
        edit.findViewById(ADDS[slot]).performClick();
        // Items 0 and 1 of the source dialog start the gallery and the camera, with request codes
        // 0 and 1.
        boolean camera = slot % 2 == 0;
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(camera ? 1 : 0);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(camera ? 1 : 0, shadowOf(edit).getNextStartedActivityForResult().requestCode);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The photo is 100 wide and 50*slot tall, for example 100x100 for slot 2.
        Bitmap.createBitmap(100, 50 * slot, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent data = null;
        if (camera) {
            // The camera writes to Pictures/Image.jpg, passed as the output extra. Results are
            // sent three times: with no file nothing happens; with an empty file, which decodes to
            // null, a Failed! toast appears; with the PNG written, the crop screen opens.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Image.jpg");
            assertEquals("android.media.action.IMAGE_CAPTURE", pick.getAction());
            assertEquals(Uri.fromFile(file), pick.getParcelableExtra("output"));
            file.delete();
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, null);
            assertNull(shadowOf(edit).getNextStartedActivity());
            file.getParentFile().mkdirs();
            file.createNewFile();
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, null);
            assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(edit).getNextStartedActivity());
            try (FileOutputStream out = new FileOutputStream(file)) {
                png.writeTo(out);
            }
        } else {
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            Uri uri = Uri.parse("content://media/external/images/media/" + slot);
            shadowOf(edit.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            data = new Intent().setData(uri);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, data);
        Activity cropScreen = Screens.follow(edit, crop);
        cropScreen.findViewById(R.id.buttonDone).performClick();
        Screens.returnResult(edit, cropScreen);
        // An identity set counts distinct bitmap objects, so each filled slot must show its own
        // bitmap rather than one shared with another slot.
        Set<Bitmap> shown = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int s = 1; s <= slot; s++) {
            shown.add(((BitmapDrawable) ((ImageView) edit.findViewById(SLOTS[s])).getDrawable()).getBitmap());
        }
        assertEquals(slot, shown.size());
        if (camera) {
            // A camera photo is scaled to width 512, a factor of 5.12, so 100 x 50*slot becomes
            // 512 x 256*slot; for slot 2 that is a height of 512.
            assertEquals(256 * slot, ((BitmapDrawable) ((ImageView) edit.findViewById(SLOTS[slot])).getDrawable()).getBitmap().getHeight());
        }
    }

    /** Text from CollageText lands in the overlay, drags and is removed; a failed save is told, a save writes a JPEG and opens CollageShare. */
    private static void textAndSave(Activity edit, int textRequest) throws IOException {
        edit.findViewById(R.id.text).performClick();
        CollageText text = Screens.follow(edit, CollageText.class);
        assertEquals(textRequest, shadowOf(edit).getNextStartedActivityForResult().requestCode);
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.etForEnterText)).setText("Hello");
        entry.findViewById(R.id.ivDoneForEnterText).performClick();
        ShadowLooper.idleMainLooper();
        text.findViewById(R.id.next).performClick();
        Screens.returnResult(edit, text);
        ImageView overlay = edit.findViewById(R.id.addtext);
        assertSame(CollageText.textBitmap, ((BitmapDrawable) overlay.getDrawable()).getBitmap());
        // A drag from (10, 10) to (40, 10) in the overlay's own coordinates must move it 30 px to
        // the right.
        float x = overlay.getX();
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 10, 0));
        assertEquals(x + 30, overlay.getX(), 0.01f);
        // Remove clears the overlay's bitmap but leaves a BitmapDrawable in place.
        edit.findViewById(R.id.textremove).performClick();
        assertNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());

        // A file standing where the folder should be makes the first save fail; once that file is
        // deleted, the next save writes exactly one file.
        folder().createNewFile();
        edit.findViewById(R.id.save).performClick();
        assertEquals("Collage is not saved", ShadowToast.getTextOfLatestToast());
        folder().delete();
        // Clearing the started intents leaves only what the working save starts for the
        // CollageShare check.
        shadowOf(edit).clearNextStartedActivities();
        edit.findViewById(R.id.save).performClick();
        File[] saved = folder().listFiles();
        assertEquals(1, saved.length);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            in.read(head);
        }
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
        Screens.follow(edit, CollageShare.class);
    }

    private static File folder() {
        // The same folder under external storage the editors save to, named by
        // AppConfig.folderName.
        return new File(Environment.getExternalStorageDirectory(), AppConfig.folderName);
    }
}
