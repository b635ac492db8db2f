package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.talbenix.photocollageframs.madvibindu.CollageEditGrid;
import com.talbenix.photocollageframs.madvibindu.CollageEditGrid2;

public class SaveErrorRunnable implements Runnable {
    // The save task that failed; exactly one of the two is set.
    public final CollageEditGrid.SaveCollageTask task;
    public final CollageEditGrid2.SaveAndShareTask task2;

    public SaveErrorRunnable(CollageEditGrid.SaveCollageTask task) {
        this.task = task;
        this.task2 = null;
    }

    public SaveErrorRunnable(CollageEditGrid2.SaveAndShareTask task2) {
        this.task = null;
        this.task2 = task2;
    }

    @Override
    public void run() {
        // Runs on the UI thread; tells the user the collage file was not written.
        Activity activity = task != null ? task.getActivity() : task2.getActivity();
        Toast.makeText(activity.getApplicationContext(), "Collage is not saved", Toast.LENGTH_SHORT).show();
    }
}
