package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageDisplay;
import com.talbenix.photocollageframs.madvibindu.CollageMyCreation;

public class DisplayDeleteClickListener implements View.OnClickListener {

    public final CollageDisplay display;

    public DisplayDeleteClickListener(CollageDisplay display) {
        this.display = display;
    }

    @Override
    public void onClick(View view) {
        // Deletes the file shown, then returns to My creations as back does; it lists the folder
        // again.
        display.files[display.shownPosition].delete();
        Messages.startActivityWithFlags(new Intent(display.getApplicationContext(), CollageMyCreation.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, display);
        display.finish();
    }
}
