package unnamed;

import android.content.Context;
import android.view.View;

/** The app's settings: its folder, the exit screen's ad view and the "weipref" flags. */
public class AppConfig {

    /** Folder under external storage where collages are saved; the same text as app_name. */
    public static String folderName = "Photo Collage";

    /** The ad view that the exit screen shows when one is set. */
    public static View exitView;

    /** Writes a flag into the SharedPreferences file "weipref", which the exit screen reads. */
    public void saveBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("weipref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
