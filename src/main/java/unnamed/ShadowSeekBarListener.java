/*
 * Uses the shadow seek bar's progress as the blur radius of the CollageText view's shadow;
 * fromUser is ignored, so changes made in code apply too.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.talbenix.photocollageframs.madvibindu.CollageText;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CollageText activity;

    public ShadowSeekBarListener(CollageText activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is the shadow's blur radius (0 = no shadow); offset and colour stay.
        TextView text = CollageText.getEnterTextView(activity);
        // setShadowLayer takes all four values at once, so the current offsets and colour are read
        // back from the view.
        text.setShadowLayer(progress, text.getShadowDx(), text.getShadowDy(), text.getShadowColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
