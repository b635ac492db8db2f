/*
 * Handles the buttons of a ColorPickerDialog through its public colorPickerView and
 * onColorSelectedListener fields. Only the positive button forwards a colour, and any other button
 * dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import com.talbenix.photocollageframs.madvibindu.ColorPickerDialog;

public class ColorPickerClickListener implements DialogInterface.OnClickListener {

    public final ColorPickerDialog dialog;

    public ColorPickerClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Set passes the shown colour on; Cancel only closes.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The colour is read at click time, so the last palette touch counts. This branch does
            // not dismiss.
            dialog.onColorSelectedListener.onColorSelected(dialog.colorPickerView.getColor());
        } else {
            dialog.dismiss();
        }
    }
}
