/*
 * Builds an AlertDialog around a ColorPickerView that starts at a given color. Its Set and Cancel
 * buttons both go to one ColorPickerClickListener built on this dialog. The caller's
 * OnColorSelectedListener is stored in a final field that the listener can reach.
 */
package com.talbenix.photocollageframs.madvibindu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

import unnamed.ColorPickerClickListener;
import unnamed.ColorPickerView;

public class ColorPickerDialog extends AlertDialog {

    public final OnColorSelectedListener onColorSelectedListener;
    public ColorPickerView colorPickerView;

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * setButton uses it.
     */
    public DialogInterface.OnClickListener onClickListener = new ColorPickerClickListener(this);

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener onColorSelectedListener) {
        super(context);
        this.onColorSelectedListener = onColorSelectedListener;

        RelativeLayout layout = new RelativeLayout(context);

        // The picker fills the dialog's layout and is centred in it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        colorPickerView = new ColorPickerView(context);
        colorPickerView.setColor(initialColor);
        layout.addView(colorPickerView, params);

        setButton(BUTTON_POSITIVE, context.getString(R.string.set), onClickListener);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), onClickListener);

        setView(layout);
    }

    /**
     * Callback that receives the picked color as an int.
     */
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
