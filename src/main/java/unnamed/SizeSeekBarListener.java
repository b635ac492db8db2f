/*
 * Sets the CollageText view's text size from the size seek bar on every progress change, including
 * changes made in code.
 */
package unnamed;

import android.widget.SeekBar;

import com.talbenix.photocollageframs.madvibindu.CollageText;

public class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CollageText activity;

    public SizeSeekBarListener(CollageText activity) {
        this.activity = activity;
    }

    /**
     * Example: progress 4 gives 10 sp and progress 30 gives 30 sp, because setTextSize(float)
     * reads its value in sp.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Text size in sp; at least 10 so the text never vanishes.
        CollageText.getEnterTextView(activity).setTextSize(Math.max(10, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
