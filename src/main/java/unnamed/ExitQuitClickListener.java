package unnamed;

import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageExit;

public class ExitQuitClickListener implements View.OnClickListener {

    public final CollageExit exit;

    public ExitQuitClickListener(CollageExit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View view) {
        // Leaves the app: closes this screen and every screen of the task below it.
        exit.finishAffinity();
    }
}
