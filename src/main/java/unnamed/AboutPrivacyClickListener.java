/*
 * Opens the privacy screen from the About screen on a click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageAbout;
import com.talbenix.photocollageframs.madvibindu.CollagePrivacy;

public class AboutPrivacyClickListener implements View.OnClickListener {

    public final CollageAbout about;

    public AboutPrivacyClickListener(CollageAbout about) {
        this.about = about;
    }

    @Override
    public void onClick(View view) {
        // About stays open below; the privacy screen's back returns to it.
        about.startActivity(new Intent(about.getApplicationContext(), CollagePrivacy.class));
    }
}
