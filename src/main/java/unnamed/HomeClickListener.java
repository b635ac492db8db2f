/*
 * Home button of the share screen. It passes an intent for CollageHome, the single-top and
 * clear-top flags, and the share screen to Messages.startActivityWithFlags.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageHome;
import com.talbenix.photocollageframs.madvibindu.CollageShare;

public class HomeClickListener implements View.OnClickListener {

    public final CollageShare share;

    public HomeClickListener(CollageShare share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        // As the share screen's back: the home screen opens and this screen closes.
        Messages.startActivityWithFlags(new Intent(share.getApplicationContext(), CollageHome.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, share);
        // Called right after the start request, so the share screen leaves the back stack.
        share.finish();
    }
}
