package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageHome;
import com.talbenix.photocollageframs.madvibindu.CollageMyCreation;

public class CreateButtonClickListener implements View.OnClickListener {

    public final CollageMyCreation myCreation;

    public CreateButtonClickListener(CollageMyCreation myCreation) {
        this.myCreation = myCreation;
    }

    @Override
    public void onClick(View view) {
        // Both kinds of collage start on the home screen; this screen closes as its back does.
        Messages.startActivityWithFlags(new Intent(myCreation.getApplicationContext(), CollageHome.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, myCreation);
        myCreation.finish();
    }
}
