package unnamed;

import android.content.DialogInterface;

import com.talbenix.photocollageframs.madvibindu.CollageEditGrid;

public class StickerProceedListener implements DialogInterface.OnClickListener {
    public final CollageEditGrid activity;

    public StickerProceedListener(CollageEditGrid activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sticker mode: the flags are cleared before isSticker is set, then the strip shows the
        // "sticker" asset folder and a tap adds one to the sticker overlay.
        CollageEditGrid.setOkImage(activity);
        CollageEditGrid.resetFlagsStatic(activity);
        CollageEditGrid.setSticker(activity, true);
        CollageEditGrid.loadAssetGridItems(activity, "sticker");
    }
}
