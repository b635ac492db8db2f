/*
 * Robolectric tests for the saved-collage screens. They cover saving from a two-frame editor, the
 * list of creations, viewing, sharing and deleting one creation, and a share that the gallery
 * refuses. Before each test, mount marks external storage as mounted and backs MediaStore image
 * ids 1 to 9 with in-memory streams kept in gallery. That way, the bytes a screen writes while
 * sharing can be decoded again by assertShared. Files are written to and counted in the folder
 * under external storage named by AppConfig.folderName, and screens are moved between with
 * Screens.follow.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class CollageCreationsTest {

    /**
     * The folder the editors save into; tests count its files or fill it directly so the creations
     * list has something to show.
     */
    private final File folder =
            new File(Environment.getExternalStorageDirectory(), AppConfig.folderName);

    /**
     * Keyed by the MediaStore uris registered in mount; assertShared looks up the shared uri here
     * to read back what the screen wrote.
     */
    private final Map<Uri, ByteArrayOutputStream> gallery = new HashMap<>();

    @Before
    public void mount() {
        // Storage starts mounted in every test; emptyFolderShowsTheCreateButton changes it and
        // then restores it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The gallery keeps the bytes of each image put into MediaStore.
        for (int i = 1; i < 10; i++) {
            // Ids 1 to 9 give nine content uris, each ending in its id; the loop stops before 10.
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i);
            gallery.put(uri, new ByteArrayOutputStream());
            // The shadow resolver hands this stream to whoever opens the uri for writing, so the
            // written image stays readable in memory.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStream(uri, gallery.get(uri));
        }
    }

    /**
     * Checks that the screen started a chooser wrapping ACTION_SEND, reads the bytes written to
     * the EXTRA_STREAM uri through its gallery stream, and compares only the decoded width and
     * height with the expected bitmap.
     */
    private void assertShared(Activity screen, Bitmap image) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream extra must be one of the uris registered in mount, or there is no gallery
        // entry to read.
        byte[] sent = gallery.get((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toByteArray();
        Bitmap shared = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(image.getWidth(), shared.getWidth());
        assertEquals(image.getHeight(), shared.getHeight());
    }

    private static CollageMyCreation myCreations() {
        return Robolectric.buildActivity(CollageMyCreation.class).setup().get();
    }

    @Test
    public void collageSavedOnAnEditorShowsOnShareWhichSharesIt() {
        // Walks the whole path: frame type, two-frame picker, first pager page, editor, save,
        // share screen, then home.
        CollageFrameType type = Robolectric.buildActivity(CollageFrameType.class).setup().get();
        type.findViewById(R.id.twoframe).performClick();
        CollageTwoFrameSelect select = Screens.follow(type, CollageTwoFrameSelect.class);
        ((ViewPager) select.findViewById(R.id.pager)).getChildAt(0).performClick();
        CollageTwoFrameEdit edit = Screens.follow(select, CollageTwoFrameEdit.class);
        edit.findViewById(R.id.save).performClick();
        // Save writes exactly one file into the folder before CollageShare is opened.
        assertEquals(1, folder.listFiles().length);
        CollageShare share = Screens.follow(edit, CollageShare.class);
        Bitmap shown = ((BitmapDrawable) share.imageView.getDrawable()).getBitmap();
        // sameAs compares pixels, so the share screen must show exactly the editor's static
        // collageBitmap.
        assertTrue(shown.sameAs(CollageTwoFrameEdit.collageBitmap));
        share.findViewById(R.id.share).performClick();
        assertShared(share, shown);
        share.findViewById(R.id.home).performClick();
        Screens.follow(share, CollageHome.class);
    }

    @Test
    public void emptyFolderShowsTheCreateButton() {
        // With storage removed, the list still shows its empty layout and warns with a toast; the
        // state is then set back to mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(View.VISIBLE, myCreations().emptyLayout.getVisibility());
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounted but with no saved files, the empty layout shows, the grid is hidden, and the
        // cards button leads home.
        CollageMyCreation my = myCreations();
        assertEquals(View.VISIBLE, my.emptyLayout.getVisibility());
        assertEquals(View.INVISIBLE, my.gridView.getVisibility());
        my.findViewById(R.id.cards).performClick();
        Screens.follow(my, CollageHome.class);
    }

    @Test
    public void creationsListOpenShareAndDelete() throws Exception {
        folder.mkdirs();
        // Two 8x8 PNGs, one opaque red and one opaque blue, are named after their colour value, so
        // a file's first pixel tells which one it is.
        for (int color : new int[] {0xffff0000, 0xff0000ff}) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(new File(folder, color + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        CollageMyCreation my = myCreations();
        GridView grid = my.gridView;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        // The second entry of listFiles is taken as the picture at grid position 1; the display
        // must show a pixel of the same colour.
        File tapped = folder.listFiles()[1];
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        CollageDisplay display = Screens.follow(my, CollageDisplay.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) display.findViewById(R.id.shareimage))
                .getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeFile(tapped.getPath()).getPixel(0, 0), shown.getPixel(0, 0));
        display.findViewById(R.id.share).performClick();
        // Sharing must send an image with the same size as the display's bmp field.
        assertShared(display, display.bmp);
        // Delete removes the tapped file and returns to a list holding one creation.
        display.findViewById(R.id.delete).performClick();
        assertFalse(tapped.exists());
        assertEquals(1, Screens.follow(display, CollageMyCreation.class).gridView.getAdapter().getCount());
    }

    @Test
    public void aShareTheGalleryRefusesIsReported() throws Exception {
        // Every gallery uri is registered again with a stream that accepts writes but throws on
        // close, so any share fails only at the end of writing.
        for (Uri uri : gallery.keySet()) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, new OutputStream() {
                @Override
                public void write(int b) {
                }

                @Override
                public void close() throws IOException {
                    throw new IOException("no room");
                }
            });
        }
        // A single PNG is placed in the folder before CollageDisplay is built.
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "a.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // These screens are built directly rather than reached from an editor, so the frame choice
        // and collage bitmap are set by hand first.
        CollageFrameType.pendingFrame = 1;
        CollageTwoFrameEdit.collageBitmap = bitmap;
        for (Activity screen : new Activity[] {Robolectric.buildActivity(CollageShare.class).setup().get(),
                Robolectric.buildActivity(CollageDisplay.class).setup().get()}) {
            // Toasts are reset for each screen so the check sees only that screen's message; a
            // failed share must report it and start no chooser.
            ShadowToast.reset();
            screen.findViewById(R.id.share).performClick();
            assertEquals("Collage is not shared", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
