/*
 * Font-list tap handler for CollageText. It loads the tapped font from assets, applies it to the
 * text being entered, then closes the font dialog.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.talbenix.photocollageframs.madvibindu.CollageText;

public class FontItemClickListener implements AdapterView.OnItemClickListener {

    public final CollageText activity;

    public FontItemClickListener(CollageText activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new Typeface is built on each tap, and an asset path that cannot be read makes
        // createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), CollageText.getFontList(activity).get(position));
        CollageText.getEnterTextView(activity).setTypeface(typeface);
        CollageText.getFontListDialog(activity).dismiss();
    }
}
