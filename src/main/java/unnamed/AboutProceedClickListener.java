/*
 * On a click, starts the home screen with clear-top and single-top flags, then closes About.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageAbout;
import com.talbenix.photocollageframs.madvibindu.CollageHome;

public class AboutProceedClickListener implements View.OnClickListener {

    public final CollageAbout about;

    public AboutProceedClickListener(CollageAbout about) {
        this.about = about;
    }

    @Override
    public void onClick(View view) {
        // As About's back: the home screen opens and About closes.
        Messages.startActivityWithFlags(new Intent(about.getApplicationContext(), CollageHome.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, about);
        // Finishing after the launch removes About from the back stack, so back from home does not
        // return to it.
        about.finish();
    }
}
