/*
 * Share button of the display screen: each click passes the CollageDisplay it was built with to
 * CollageDisplay.callShareImage.
 */
package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageDisplay;

public class DisplayShareClickListener implements View.OnClickListener {

    public final CollageDisplay display;

    public DisplayShareClickListener(CollageDisplay display) {
        this.display = display;
    }

    @Override
    public void onClick(View view) {
        CollageDisplay.callShareImage(display);
    }
}
