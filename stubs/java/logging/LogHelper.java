package logging;

import android.util.Log;

/*
 * Stand-in for a shortened logging helper (not served), written from its caller
 * app/messaging/TopicOperationQueue: hands on to android.util.Log.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
