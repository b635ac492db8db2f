package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talbenix.photocollageframs.madvibindu.CollageDisplay;
import com.talbenix.photocollageframs.madvibindu.CollageMyCreation;

public class CreationItemClickListener implements AdapterView.OnItemClickListener {

    public final CollageMyCreation myCreation;

    public CreationItemClickListener(CollageMyCreation myCreation) {
        this.myCreation = myCreation;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // "POS" indexes the same folder listing on the display screen. This screen stays open and
        // lists the folder again when it comes back.
        myCreation.startActivity(new Intent(myCreation, CollageDisplay.class).putExtra("POS", position));
    }
}
