/*
 * Static logging helpers that format a message, add a throwable's stack trace when one is given,
 * and print it under LoggerTag.TAG. Clearing writeLogs silences everything, and debug output also
 * needs writeDebugLogs, which starts false.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static final String LOG_FORMAT = "%1$s\n%2$s";
    public static volatile boolean writeLogs = true;
    public static volatile boolean writeDebugLogs;

    public static void debug(String message, Object... args) {
        if (writeDebugLogs) {
            log(Log.DEBUG, null, message, args);
        }
    }

    public static void error(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void warn(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    public static void logException(Throwable throwable) {
        log(Log.ERROR, throwable, null);
    }

    public static void log(int priority, Throwable throwable, String message, Object... args) {
        if (!writeLogs) {
            return;
        }
        // Formatting runs only when args are given, so a message holding a literal % with no args
        // prints unchanged.
        if (args.length > 0) {
            message = String.format(message, args);
        }
        if (throwable != null) {
            // logException passes a null message, so the throwable's own message is used, followed
            // by a newline and the stack trace.
            if (message == null) {
                message = throwable.getMessage();
            }
            message = String.format(LOG_FORMAT, message, Log.getStackTraceString(throwable));
        }
        Log.println(priority, LoggerTag.TAG, message);
    }
}
