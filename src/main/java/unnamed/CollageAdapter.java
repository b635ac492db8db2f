package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The grid chooser's thumbnails: one cell per file of assets/college_frame/, position = grid number.
 */
public class CollageAdapter extends ImageAdapter {

    public CollageAdapter(Context context, List<AssetItem> items) {
        super(context, paths(items));
    }

    private static String[] paths(List<AssetItem> items) {
        String[] paths = new String[items.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = "college_frame/" + items.get(i).name;
        }
        return paths;
    }
}
