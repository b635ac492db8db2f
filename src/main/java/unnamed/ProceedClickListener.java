package unnamed;

import android.content.DialogInterface;

import com.talbenix.photocollageframs.madvibindu.CollageEditGrid2;

public class ProceedClickListener implements DialogInterface.OnClickListener {
    public final CollageEditGrid2 activity;

    public ProceedClickListener(CollageEditGrid2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sticker mode: the flags are cleared before isSticker is set, then the strip shows the
        // "sticker" asset folder and a tap adds one to the sticker overlay.
        CollageEditGrid2.applyOkIcon(activity);
        CollageEditGrid2.resetFlags(activity);
        CollageEditGrid2.setSticker(activity, true);
        CollageEditGrid2.loadAssetCategory(activity, "sticker");
    }
}
