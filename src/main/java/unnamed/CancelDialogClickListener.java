/*
 * Cancels the dialog whenever one of its buttons is clicked, whichever button it is.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public class CancelDialogClickListener implements DialogInterface.OnClickListener{

	public CancelDialogClickListener(Activity activity) {

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}
}
