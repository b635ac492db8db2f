package unnamed;

public class AdConfig {
    /** 1: the ready notice waits for an event that requires notifying. */
    public final int mode;

    public AdConfig(int mode) {
        this.mode = mode;
    }
}
