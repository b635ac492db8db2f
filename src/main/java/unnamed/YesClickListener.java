package unnamed;

import android.content.DialogInterface;

import com.talbenix.photocollageframs.madvibindu.CollageEditGrid2;

public class YesClickListener implements DialogInterface.OnClickListener {
    public final CollageEditGrid2 activity;

    public YesClickListener(CollageEditGrid2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // "Yes" on "Want to go back": leave the editor, dropping its changes.
        activity.finish();
    }
}
