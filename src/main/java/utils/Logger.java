package utils;

import android.util.Log;

/**
 * The app's debug log: messages go to Android's log under the given tag.
 */
public final class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
