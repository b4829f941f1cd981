package logging;

import android.util.Log;

/*
 * Stand-in for a shortened logging helper (not served under this name), written from its callers
 * in app/tasks (DispatchRunnable) and app/room/events: it writes to the Android log.
 */
public class Logger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
