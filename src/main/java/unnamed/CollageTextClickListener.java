/*
 * Opens the CollageText screen when the attached view is clicked, started for a result from the
 * CollageFiveFrameEdit activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageFiveFrameEdit;
import com.talbenix.photocollageframs.madvibindu.CollageText;

public class CollageTextClickListener implements View.OnClickListener {

    public final CollageFiveFrameEdit activity;		// Activity that opens the text editor

    public CollageTextClickListener(CollageFiveFrameEdit activity){
        super();
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        // Request code 8 comes back with the result, so the activity can tell this launch apart
        // from its others.
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), CollageText.class), 8);
    }
}
