package unnamed;

import android.content.DialogInterface;

import com.talbenix.photocollageframs.madvibindu.CollageEditGrid;

public class BackConfirmListener implements DialogInterface.OnClickListener {
    public final CollageEditGrid activity;

    public BackConfirmListener(CollageEditGrid activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // "Yes" on "Want to go back": leave the editor, dropping its changes.
        activity.finish();
    }
}
