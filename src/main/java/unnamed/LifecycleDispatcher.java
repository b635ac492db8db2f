/*
 * Sends start, stop, pause and resume events to the registered lifecycle listeners, and ensures a
 * pause has gone out before any resume.
 */
package unnamed;

import java.util.Set;

public final class LifecycleDispatcher extends ListenerRegistry<LifecycleEvents.Listener> {

    /**
     * Nothing in this class clears it, so only the first resume can send the extra pause.
     */
    public boolean pauseSent;

    public LifecycleDispatcher(Set<ListenerExecutorPair<LifecycleEvents.Listener>> set) {
        super(set);
    }

    public final void notifyStart() {
        dispatch(LifecycleEvents.Listener::onStart);
    }

    public final void notifyStop() {
        dispatch(LifecycleEvents.Listener::onStop);
    }

    /**
     * Synchronized with notifyPause so the check and set of pauseSent cannot interleave and send
     * two pauses.
     */
    public final synchronized void notifyResume() {
        // Sends the pause event first if it has not been sent yet
        if (!this.pauseSent) {
            dispatch(LifecycleEvents.Listener::onPause);
            this.pauseSent = true;
        }
        dispatch(LifecycleEvents.Listener::onResume);
    }

    public final synchronized void notifyPause() {
        dispatch(LifecycleEvents.Listener::onPause);
        this.pauseSent = true;
    }
}
