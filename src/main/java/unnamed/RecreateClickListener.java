package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameEdit;

public class RecreateClickListener implements View.OnClickListener {
    public final CollageFourFrameEdit activity;

    public RecreateClickListener(CollageFourFrameEdit activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Any click restarts the activity, rebuilding its views.
        activity.recreate();
    }
}
