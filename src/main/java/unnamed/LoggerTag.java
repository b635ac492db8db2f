/*
 * Holds a single shared string constant, TAG, set to "PhotoCollage".
 */
package unnamed;

public final class LoggerTag {
    public static final String TAG = "PhotoCollage";
}
