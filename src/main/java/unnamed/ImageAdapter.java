package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Square thumbnails of asset paths such as "bg/x.png". A null path (a name that is no image) keeps
 * its position and shows an empty cell; a null array is an empty list.
 */
public class ImageAdapter extends BaseAdapter {

    public final Context context;
    public final String[] paths;

    public ImageAdapter(Context context, String[] paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.length;
    }

    @Override
    public Object getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setImageBitmap(null);
        if (paths[position] != null) {
            try (InputStream in = context.getAssets().open(paths[position])) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }
}
