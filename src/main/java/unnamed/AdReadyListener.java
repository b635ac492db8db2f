/*
 * Callback with a single method, onReady, which takes no arguments.
 */
package unnamed;

public interface AdReadyListener {
    void onReady();
}
