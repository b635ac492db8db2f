/*
 * List adapter for the font chooser: each row is a TextView showing CollageText's current entered
 * text in the font whose asset path sits at that position. A recycled view is reused only when it
 * is a TextView. Every row is re-styled in full, with padding, size, single line, text and
 * typeface, so a reused row keeps no old font or text, and edits to the entered text show once
 * rows are redrawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talbenix.photocollageframs.madvibindu.CollageText;

import java.util.ArrayList;

public class FontListAdapter extends BaseAdapter {

    public final ArrayList<String> fontList;	// asset paths "fonts/<file>"
    public final CollageText activity;

    public FontListAdapter(ArrayList<String> fontList, CollageText activity) {
        this.fontList = fontList;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return fontList.size();
    }

    @Override
    public Object getItem(int position) {
        return fontList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each cell shows the entered text in its own font.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Padding is in raw pixels, not dp. The 24 passed to setTextSize is in sp.
        cell.setPadding(16, 16, 16, 16);
        cell.setTextSize(24);
        cell.setSingleLine(true);
        cell.setText(CollageText.getEnterTextView(activity).getText());
        cell.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontList.get(position)));
        return cell;
    }
}
