package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;

public class ToggleVisibilityListener implements View.OnClickListener {
    public final CollageThreeFrameEdit activity;

    public ToggleVisibilityListener(CollageThreeFrameEdit activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // The add panel is hidden on every click, whichever way the frames panel toggles.
        activity.addScrollView.setVisibility(View.INVISIBLE);
        // isShown is false if any parent is hidden too.
        if (activity.framesScrollView.isShown()) {
            activity.framesScrollView.setVisibility(View.INVISIBLE);
        } else {
            activity.framesScrollView.setVisibility(View.VISIBLE);
        }
    }
}
