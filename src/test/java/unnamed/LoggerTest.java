/*
 * Checks which lines Logger sends to the Android log under its two static switches, reading them
 * back through Robolectric's ShadowLog for LoggerTag.TAG.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    /**
     * The switches are static and outlive a test, so they go back to what the first calls assume:
     * normal lines written, debug lines dropped.
     */
    @After
    public void resetFlags() {
        Logger.writeLogs = true;
        Logger.writeDebugLogs = false;
    }

    @Test
    public void linesAreWrittenAndDroppedByTheFlags() {
        Logger.debug("dropped %d", 1);
        Logger.error("Save failed: %s", "a.jpg");
        // With no arguments the text must arrive unchanged, a bare percent sign included.
        Logger.warn("100%");
        Logger.logException(new RuntimeException("boom"));
        Logger.writeDebugLogs = true;
        Logger.debug("kept %d", 2);
        Logger.writeLogs = false;
        Logger.error("silent");
        Logger.debug("silent");

        List<LogItem> logs = ShadowLog.getLogsForTag(LoggerTag.TAG);
        // Four lines remain (error, warning, exception, second debug); the two after writeLogs is
        // cleared are dropped even with debug logging on.
        assertEquals(4, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Save failed: a.jpg", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("100%", logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(2).type);
        assertTrue(logs.get(2).msg.startsWith("boom\njava.lang.RuntimeException: boom"));
        assertEquals(Log.DEBUG, logs.get(3).type);
        assertEquals("kept 2", logs.get(3).msg);
    }
}
