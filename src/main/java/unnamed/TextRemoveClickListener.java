package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.talbenix.photocollageframs.madvibindu.R;

public class TextRemoveClickListener implements View.OnClickListener {
    public final Activity editor;

    public TextRemoveClickListener(Activity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Every frame editor shows its text overlay in the view with id addtext.
        ((ImageView) editor.findViewById(R.id.addtext)).setImageBitmap(null);
    }
}
