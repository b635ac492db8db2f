package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talbenix.photocollageframs.madvibindu.CollageText;

public class OpenTextClickListener implements View.OnClickListener{

	public final Activity editor;
	public final int requestCode;

	public OpenTextClickListener(Activity editor, int requestCode) {
		this.editor = editor;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(View view) {
		// The request code (5 on Two, 6 on Three, 27 on Four) lets onActivityResult tell the
		// CollageText result apart; the application context builds the Intent.
		editor.startActivityForResult(new Intent(editor.getApplicationContext(), CollageText.class), requestCode);
	}
}
