/*
 * Process-wide holder: one static instance with a mutable adType field.
 */
package unnamed;

public final class AppComponents {
    public static final AppComponents instance = new AppComponents();
    /** Null until set. */
    public AdType adType;
}
