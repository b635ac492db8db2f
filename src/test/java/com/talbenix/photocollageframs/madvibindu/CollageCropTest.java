/*
 * Robolectric tests for the four crop screens. Each screen takes its editor's static scaledBitmap,
 * lets the user pick a ratio, rotate, cut a circle or drag the frame, and on Done stores the cut
 * in its own static croppedBitmap and finishes with a result code. photo builds a 512x384 source
 * whose pixels encode their position. crop runs a screen through a sequence of button clicks, and
 * assertCrop compares corner pixels to find where the cut lies in the source. drag maps photo
 * coordinates to view touches, assuming the photo is fitted whole and centred, as
 * theFrameIsDrawnCentredOverThePhoto checks.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CollageCropTest {

    /** A 512x384 photo whose pixel colour tells where it lies, and which screen it was given to. */
    private static Bitmap photo(int seed) {
        int[] px = new int[512 * 384];
        for (int i = 0; i < px.length; i++) {
            // Alpha is opaque, x (0 to 511) sits in bits 12 to 20, y (0 to 383) in bits 0 to 11,
            // and the seed above bit 20, so every pixel of every seed is distinct. For seed 0,
            // pixel (3, 2) has i = 2*512+3 = 1027 and the colour 0xFF003002.
            px[i] = 0xFF000000 | seed << 21 | (i % 512) << 12 | i / 512;
        }
        return Bitmap.createBitmap(px, 512, 384, Bitmap.Config.ARGB_8888);
    }

    /** Opens the screen, clicks the buttons, then Done; returns the static the editor reads. */
    private static Bitmap crop(Class<? extends Activity> screen, int code, Supplier<Bitmap> out, int... buttons) {
        Activity crop = Robolectric.buildActivity(screen).setup().get();
        for (int b : buttons) {
            crop.findViewById(b).performClick();
        }
        crop.findViewById(R.id.buttonDone).performClick();
        // Each screen must end with its own fixed result code (25 to 28 in the tests below) and
        // finish before its static is read.
        assertEquals(code, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        return out.get();
    }

    /**
     * Matches the top-left and bottom-right pixels of the cut to source pixels (x, y) and (x+w-1,
     * y+h-1); because every source pixel is unique, this fixes both the offset and the size.
     */
    private static void assertCrop(Bitmap src, Bitmap cut, int w, int h, int x, int y) {
        assertSize(w + "x" + h, cut);
        assertEquals(src.getPixel(x, y), cut.getPixel(0, 0));
        assertEquals(src.getPixel(x + w - 1, y + h - 1), cut.getPixel(w - 1, h - 1));
    }

    @Test
    public void ratioButtonsCutTheLargestCentredFrameOfTheirRatio() {
        // Each screen gets a photo with its own seed, so a cut taken from another editor's bitmap
        // would fail the pixel check.
        Bitmap[] src = {photo(0), photo(1), photo(2), photo(3)};
        CollageTwoFrameEdit.scaledBitmap = src[0];
        CollageThreeFrameEdit.scaledBitmap = src[1];
        CollageFourFrameEdit.scaledBitmap = src[2];
        CollageFiveFrameEdit.scaledBitmap = src[3];
        Object[][] screens = {
                {CollageCropTwo.class, 25, (Supplier<Bitmap>) () -> CollageCropTwo.croppedBitmap},
                {CollageCropThree.class, 26, (Supplier<Bitmap>) () -> CollageCropThree.croppedBitmap},
                {CollageCropFour.class, 27, (Supplier<Bitmap>) () -> CollageCropFour.croppedBitmap},
                {CollageCropFive.class, 28, (Supplier<Bitmap>) () -> CollageCropFive.croppedBitmap}};
        // Each row holds a button, the expected width and height, and the left and top offset in
        // the 512x384 photo. 1:1 gives 384x384 at x = (512-384)/2 = 64; 16:9 gives 512x288 at y =
        // (384-288)/2 = 48; 9:16 gives 216x384 at x = 148; 3:4 gives 288x384 at x = 112. 4:3 and
        // Free keep the whole photo, and Custom is expected at 512x366 from y = 9.
        int[][] ratios = {
                {R.id.button1_1, 384, 384, 64, 0},
                {R.id.button16_9, 512, 288, 0, 48},
                {R.id.button9_16, 216, 384, 148, 0},
                {R.id.button3_4, 288, 384, 112, 0},
                {R.id.button4_3, 512, 384, 0, 0},
                {R.id.buttonCustom, 512, 366, 0, 9},
                {R.id.buttonFree, 512, 384, 0, 0}};
        for (int s = 0; s < 4; s++) {
            Class<? extends Activity> screen = (Class<? extends Activity>) screens[s][0];
            Supplier<Bitmap> out = (Supplier<Bitmap>) screens[s][2];
            for (int[] r : ratios) {
                assertCrop(src[s], crop(screen, (Integer) screens[s][1], out, r[0]), r[1], r[2], r[3], r[4]);
            }
            // Fit Image pressed after 1:1 brings the frame back to the whole photo.
            assertCrop(src[s], crop(screen, (Integer) screens[s][1], out, R.id.button1_1, R.id.buttonFitImage),
                    512, 384, 0, 0);
        }
    }

    @Test
    public void rotateTurnsThePhotoAndCircleCutsARoundSquareThatARecreateKeeps() {
        CollageTwoFrameEdit.scaledBitmap = photo(0);
        Supplier<Bitmap> out = () -> CollageCropTwo.croppedBitmap;
        // One rotation turns 512x384 into 384x512, and 16:9 on that gives 384 wide by 384*9/16 =
        // 216 high; two rotations restore the original size.
        assertSize("384x512", crop(CollageCropTwo.class, 25, out, R.id.buttonRotateImage));
        assertSize("384x216", crop(CollageCropTwo.class, 25, out, R.id.buttonRotateImage, R.id.button16_9));
        assertSize("512x384", crop(CollageCropTwo.class, 25, out, R.id.buttonRotateImage, R.id.buttonRotateImage));

        // The circle choice must survive recreate: Done on the new instance still gives a 384x384
        // cut whose corner, outside the circle, is fully transparent (0).
        ActivityController<CollageCropTwo> screen = Robolectric.buildActivity(CollageCropTwo.class).setup();
        screen.get().findViewById(R.id.buttonCircle).performClick();
        screen.recreate().get().findViewById(R.id.buttonDone).performClick();
        Bitmap round = CollageCropTwo.croppedBitmap;
        assertSize("384x384", round);
        assertEquals(0, round.getPixel(0, 0));
    }

    @Test
    public void theFrameIsDrawnCentredOverThePhoto() {
        CollageFiveFrameEdit.scaledBitmap = photo(0);
        CollageCropFive screen = Robolectric.buildActivity(CollageCropFive.class).setup().get();
        screen.findViewById(R.id.button1_1).performClick();
        CropImageView view = CollageCropFive.getCropImageView(screen);
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        RectF frame = new RectF();
        // The first path drawn on the canvas is taken as the frame outline.
        shadowOf(canvas).getDrawnPath(0).computeBounds(frame, true);
        // The photo is fitted whole into the view at the smaller of the two scale factors, and the
        // 1:1 frame is 384 photo pixels tall at that scale.
        float side = 384 * Math.min(view.getWidth() / 512f, view.getHeight() / 384f);
        assertEquals(view.getWidth() / 2f, frame.centerX(), 1);
        assertEquals(view.getHeight() / 2f, frame.centerY(), 1);
        assertEquals(side, frame.width(), 1);
        assertEquals(side, frame.height(), 1);
    }

    @Test
    public void aDragMovesTheFrameWithinThePhotoAndInFreeACornerResizesIt() {
        Bitmap src = photo(0);
        CollageFiveFrameEdit.scaledBitmap = src;
        CollageCropFive screen = Robolectric.buildActivity(CollageCropFive.class).setup().get();
        CropImageView view = CollageCropFive.getCropImageView(screen);
        screen.findViewById(R.id.button1_1).performClick();
        // The 1:1 frame starts at x = 64; moving it 200 left and 50 down is held inside the photo,
        // leaving it at (0, 0) because it already fills the full height.
        drag(view, 256, 192, -200, 50);
        screen.findViewById(R.id.buttonDone).performClick();
        assertCrop(src, CollageCropFive.croppedBitmap, 384, 384, 0, 0);

        // Free starts again from the whole photo; its bottom right corner, then the smaller frame, are dragged
        screen.findViewById(R.id.buttonFree).performClick();
        // Dragging the bottom-right corner by (-128, -96) shrinks the frame to 384x288 at the
        // origin; a drag starting inside the frame then moves it by (64, 48).
        drag(view, 512, 384, -128, -96);
        drag(view, 200, 150, 64, 48);
        screen.findViewById(R.id.buttonDone).performClick();
        assertCrop(src, CollageCropFive.croppedBitmap, 384, 288, 64, 48);
    }

    /** Drags a finger over the view from (x, y) by (dx, dy), in pixels of the 512x384 photo it shows whole. */
    private static void drag(CropImageView view, float x, float y, float dx, float dy) {
        // The inverse of the view's fit: scale together with the centred left and top margins maps
        // photo pixels to view pixels.
        float scale = Math.min(view.getWidth() / 512f, view.getHeight() / 384f);
        float left = (view.getWidth() - 512 * scale) / 2, top = (view.getHeight() - 384 * scale) / 2;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int step = 0; step < actions.length; step++) {
            // part is 0, 0.5, 1 and 1 for DOWN, MOVE, MOVE and UP, so the finger passes the
            // midpoint and lifts where it stopped.
            float part = Math.min(step, 2) / 2f;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[step], left + (x + dx * part) * scale, top + (y + dy * part) * scale, 0));
        }
    }

    private static void assertSize(String size, Bitmap b) {
        assertEquals(size, b.getWidth() + "x" + b.getHeight());
    }
}
