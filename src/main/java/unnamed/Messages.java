package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.Executor;

/**
 * Small static helpers shared by the screens: starting an activity with two intent flags, and
 * pairing a config source with its executor.
 */
public final class Messages {

    private Messages() {
    }

    /** Adds both flags to the intent and starts it from the activity, which stays open. */
    public static void startActivityWithFlags(Intent intent, int flag, int otherFlag, Activity activity) {
        intent.addFlags(flag);
        intent.addFlags(otherFlag);
        activity.startActivity(intent);
    }

    /** Pairs the source with its executor; the message is for a null result. */
    public static ListenerExecutorPair<ConfigSource> createListenerExecutorPair(ConfigSource source, Executor executor, String nullMessage) {
        return Checks.checkNotNull(new ListenerExecutorPair<>(source, executor), nullMessage);
    }
}
