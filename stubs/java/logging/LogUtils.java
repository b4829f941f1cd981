package logging;

import android.util.Log;

/*
 * Stand-in for a play-services (log helper) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public final class LogUtils {
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
