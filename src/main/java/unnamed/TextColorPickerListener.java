/*
 * Applies a ColorPickerDialog choice to the text: CollageText.textColor keeps the full picked
 * colour, while the view gets its red, green and blue with the view's current alpha.
 */
package unnamed;

import com.talbenix.photocollageframs.madvibindu.CollageText;
import com.talbenix.photocollageframs.madvibindu.ColorPickerDialog;

public class TextColorPickerListener implements ColorPickerDialog.OnColorSelectedListener {

    public final CollageText activity;

    public TextColorPickerListener(CollageText activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.textColor = color;
        // Keeps the alpha set by the opacity bar.
        int alpha = CollageText.getEnterTextView(activity).getCurrentTextColor() & 0xFF000000;
        // Example: a current colour of 0x80FFFFFF and a picked colour of 0xFFFF0000 give
        // 0x80FF0000.
        CollageText.getEnterTextView(activity).setTextColor(alpha | (color & 0x00FFFFFF));
    }
}
