package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageShare;

public class ShareClickListener implements View.OnClickListener {

    public final CollageShare share;

    public ShareClickListener(CollageShare share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        // Shares the collage shown; when none is shown there is nothing to share.
        if (share.imageView.getDrawable() != null) {
            share.shareBitmap(((BitmapDrawable) share.imageView.getDrawable()).getBitmap());
        }
    }
}
