/*
 * Click listener that recreates its activity whenever any view it is attached to is clicked,
 * whichever view that is.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class RecreateClickListener implements View.OnClickListener {
    public final Activity activity;

    public RecreateClickListener(Activity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.recreate();
    }
}
