/*
 * Applies a colour picked in ColorPickerDialog to the text shadow, recording it in
 * CollageText.shadowColor and on the edited view.
 */
package unnamed;

import android.widget.TextView;

import com.talbenix.photocollageframs.madvibindu.CollageText;
import com.talbenix.photocollageframs.madvibindu.ColorPickerDialog;

public class ShadowColorPickerListener implements ColorPickerDialog.OnColorSelectedListener {

    public final CollageText activity;

    public ShadowColorPickerListener(CollageText activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.shadowColor = color;
        TextView text = CollageText.getEnterTextView(activity);
        // setShadowLayer sets all four values together, so the radius and offsets are read back to
        // keep them.
        text.setShadowLayer(text.getShadowRadius(), text.getShadowDx(), text.getShadowDy(), color);
    }
}
