/*
 * Tests the text screen that a collage editor opens with its text button. open clicks that button
 * and starts the text screen, enter fills and confirms the text-entry dialog, and pickColour
 * touches the colour picker at a point and confirms it. The tests check that every tool refuses to
 * work before text is entered, that each tool changes the shown TextView's size, font, colour,
 * shadow, opacity or texture, and that next returns a bitmap of the text to the editor that opened
 * it. The static values pendingFrame and textBitmap are set or cleared first, since they carry
 * over between tests.
 */
package com.talbenix.photocollageframs.madvibindu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollageTextTest {

    private static CollageText open(Activity editor) {
        editor.findViewById(R.id.text).performClick();
        return Screens.follow(editor, CollageText.class);
    }

    /**
     * Assumes the text-entry dialog is the latest dialog; idling the looper lets the confirmed
     * text reach the screen.
     */
    private static void enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etForEnterText)).setText(text);
        dialog.findViewById(R.id.ivDoneForEnterText).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the colour the picker holds after the touch, so callers can compare it with what the
     * text view shows.
     */
    private static int pickColour(CollageText screen, int tool, float x, float y) {
        screen.findViewById(tool).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        ShadowLooper.idleMainLooper();
        // The arguments are down time, event time, action, x, y and meta state; a single
        // ACTION_DOWN at (x, y) is enough to pick the colour under that point.
        picker.colorPickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picker.isShowing());
        return picker.colorPickerView.getColor();
    }

    @Test
    public void emptyTextIsRefused() {
        // Set to 2, the value the three-photo button stores in the frame-type flow, before the
        // three-photo editor is built.
        CollageFrameType.pendingFrame = 2;
        CollageText screen = open(Robolectric.setupActivity(CollageThreeFrameEdit.class));
        Dialog textDialog = ShadowDialog.getLatestDialog();
        // Confirming with no text sets an error on the field and leaves the dialog open.
        textDialog.findViewById(R.id.ivDoneForEnterText).performClick();
        assertEquals("Please Add Text First", ((EditText) textDialog.findViewById(R.id.etForEnterText)).getError());
        assertTrue(textDialog.isShowing());
        textDialog.dismiss();
        // Each tool must refuse with the same toast and open no new dialog, so the latest dialog
        // stays the text-entry one.
        for (int id : new int[] {R.id.next, R.id.ivSize, R.id.ivFont, R.id.ivOpacity, R.id.ivShadow,
                R.id.ivShadowColor, R.id.ivTextColor, R.id.ivInnerTexture}) {
            ShadowToast.reset();
            screen.findViewById(id).performClick();
            assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
            assertSame(textDialog, ShadowDialog.getLatestDialog());
        }
        // The size bar and texture list stay hidden because no tool was allowed to open them.
        assertEquals(View.GONE, screen.findViewById(R.id.sbSize).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.hlvTexture).getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void eachToolChangesTheText() {
        CollageFrameType.pendingFrame = 2;
        CollageText screen = open(Robolectric.setupActivity(CollageThreeFrameEdit.class));
        enter("Hello");
        TextView text = screen.findViewById(R.id.tvEnterText);
        assertEquals("Hello", text.getText().toString());

        screen.findViewById(R.id.ivSize).performClick();
        SeekBar size = screen.findViewById(R.id.sbSize);
        assertEquals(View.VISIBLE, size.getVisibility());
        float before = text.getTextSize();
        size.setProgress(80);
        // Progress 80 must change the size; the assertion allows 0.1 of slack for float rounding.
        assertNotEquals(before, text.getTextSize(), 0.1f);

        Typeface typeface = text.getTypeface();
        screen.findViewById(R.id.ivFont).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        GridView grid = fonts.findViewById(R.id.gvFontList);
        // The font list has three entries, and each preview cell shows the entered text.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("Hello", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertNotEquals(typeface, text.getTypeface());
        assertFalse(fonts.isShowing());

        // A touch at (100, 50) must pick a colour other than opaque white, and the text must take
        // it.
        int colour = pickColour(screen, R.id.ivTextColor, 100, 50);
        assertNotEquals(0xFFFFFFFF, colour);
        assertEquals(colour, text.getCurrentTextColor());

        screen.findViewById(R.id.ivShadow).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llShadowContainer).getVisibility());
        ((SeekBar) screen.findViewById(R.id.sbTextShadow)).setProgress(10);
        // Shadow bar progress is used as the shadow radius unchanged, so 10 gives a radius of 10.
        assertEquals(10f, text.getShadowRadius(), 0f);
        // A different point, (300, 250), picks the shadow colour.
        int shadow = pickColour(screen, R.id.ivShadowColor, 300, 250);
        assertEquals(shadow, text.getShadowColor());

        screen.findViewById(R.id.ivOpacity).performClick();
        ((SeekBar) screen.findViewById(R.id.sbOpacity)).setProgress(100);
        // Opacity progress becomes the alpha byte: 100 shows up as the top eight bits, 0x64, while
        // the low 24 RGB bits keep the picked colour.
        assertEquals(100, text.getCurrentTextColor() >>> 24);
        assertEquals(colour & 0xFFFFFF, text.getCurrentTextColor() & 0xFFFFFF);

        screen.findViewById(R.id.ivInnerTexture).performClick();
        CollageHorizontalListView textures = screen.findViewById(R.id.hlvTexture);
        assertEquals(View.VISIBLE, textures.getVisibility());
        // Opening the texture list hides the opacity bar.
        assertEquals(View.GONE, screen.findViewById(R.id.sbOpacity).getVisibility());
        assertEquals(3, textures.getAdapter().getCount());
        textures.performItemClick(null, 1, 1);
        // A picked texture is drawn through a BitmapShader on the text paint.
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
    }

    @Test
    public void nextReturnsTheTextToTheEditorThatOpenedIt() {
        CollageFrameType.pendingFrame = 2;
        Activity three = Robolectric.setupActivity(CollageThreeFrameEdit.class);
        // The three-photo editor's text screen finishes with result code 6 and the five-photo one
        // with 8, each after pendingFrame is set for that editor.
        assertOverlay(three, 6);
        CollageFrameType.pendingFrame = 4;
        assertOverlay(Robolectric.setupActivity(CollageFiveFrameEdit.class), 8);
    }

    private static void assertOverlay(Activity editor, int resultCode) {
        // Cleared so the assertSame below checks the bitmap made in this run.
        CollageText.textBitmap = null;
        CollageText screen = open(editor);
        enter("Hi");
        screen.findViewById(R.id.next).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(resultCode, shadowOf(screen).getResultCode());
        // Passes the text screen's result back by hand, as the system would.
        Screens.returnResult(editor, screen);
        ImageView overlay = editor.findViewById(R.id.addtext);
        assertSame(CollageText.textBitmap, ((BitmapDrawable) overlay.getDrawable()).getBitmap());
        View text = screen.findViewById(R.id.tvEnterText);
        // The overlay bitmap has the same width and height as the text view it was made from.
        assertEquals(text.getWidth() + "x" + text.getHeight(),
                CollageText.textBitmap.getWidth() + "x" + CollageText.textBitmap.getHeight());
    }
}
