package unnamed;

import android.content.DialogInterface;

import com.talbenix.photocollageframs.madvibindu.CollageFourFrameSelect;

public class CancelDialogClickListener implements DialogInterface.OnClickListener{

	public CancelDialogClickListener(CollageFourFrameSelect collageFourFrameSelect) {

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}
}
