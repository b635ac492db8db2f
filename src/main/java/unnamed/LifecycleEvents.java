/*
 * Groups four callbacks, start, stop, pause and resume, for listeners to implement.
 */
package unnamed;

public interface LifecycleEvents {

    interface Listener {
        void onStart();

        void onStop();

        void onPause();

        void onResume();
    }
}
