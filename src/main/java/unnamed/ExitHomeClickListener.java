/*
 * Home button of the exit screen. It passes an intent for CollageHome, the clear-top and
 * single-top flags, and the exit screen itself to Messages.startActivityWithFlags.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageExit;
import com.talbenix.photocollageframs.madvibindu.CollageHome;

public class ExitHomeClickListener implements View.OnClickListener {

    public final CollageExit exit;

    public ExitHomeClickListener(CollageExit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View view) {
        // The exit screen stays below as the task's root.
        Messages.startActivityWithFlags(new Intent(exit.getApplicationContext(), CollageHome.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, exit);
    }
}
