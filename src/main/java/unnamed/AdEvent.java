/*
 * Carries one flag telling whether this ad event requires notifying.
 */
package unnamed;

public class AdEvent {
    public final boolean requiresNotify;

    public AdEvent(boolean requiresNotify) {
        this.requiresNotify = requiresNotify;
    }
}
