package unnamed;

import android.widget.SeekBar;

import com.talbenix.photocollageframs.madvibindu.CollageText;

public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CollageText activity;

    public OpacitySeekBarListener(CollageText activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0..255 becomes the alpha of the text colour (not View.setAlpha), so it shows
        // in the drawing cache that Next captures.
        int color = CollageText.getEnterTextView(activity).getCurrentTextColor();
        CollageText.getEnterTextView(activity).setTextColor((progress << 24) | (color & 0x00FFFFFF));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
