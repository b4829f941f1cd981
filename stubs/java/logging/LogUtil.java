package logging;

import android.util.Log;

/*
 * Stand-in for a library's log helper; it hands on to android.util.Log, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class LogUtil {
    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    // Added by the hubs part (app/messaging/SettingsStore, app/background/TaskRunnable): the same
    // hand-on to android.util.Log at other levels.
    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logFailure(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logMessage(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
