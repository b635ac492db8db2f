package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageText;
import com.talbenix.photocollageframs.madvibindu.CollageThreeFrameEdit;

public class OpenTextClickListener implements View.OnClickListener{

	public final CollageThreeFrameEdit collageThreeFrameEdit;

	public OpenTextClickListener(CollageThreeFrameEdit collageThreeFrameEdit) {
		this.collageThreeFrameEdit = collageThreeFrameEdit;

	}

	@Override
	public void onClick(View view) {
		// Request code 6 lets onActivityResult tell the CollageText result apart; the application
		// context builds the Intent.
		collageThreeFrameEdit.startActivityForResult(new Intent(collageThreeFrameEdit.getApplicationContext(), CollageText.class), 6);
	}
}
