package unnamed;

import android.widget.SeekBar;

import com.talbenix.photocollageframs.madvibindu.CollageEditGrid;
import com.talbenix.photocollageframs.madvibindu.CollageEditGrid2;

public class FrameThicknessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // Exactly one of the two editors is set, by whichever constructor it came in through.
    public final CollageEditGrid grid;
    public final CollageEditGrid2 grid2;

    public FrameThicknessSeekBarListener(CollageEditGrid grid) {
        this.grid = grid;
        this.grid2 = null;
    }

    public FrameThicknessSeekBarListener(CollageEditGrid2 grid2) {
        this.grid = null;
        this.grid2 = grid2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The slider value is the gap between cells; each cell gets half of it as its margin.
        if (grid != null) {
            CollageEditGrid.applyFrameThickness(grid, progress);
        } else {
            CollageEditGrid2.applyFrameThickness(grid2, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
