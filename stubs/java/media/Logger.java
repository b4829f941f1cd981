package media;

import androidx.media3.common.util.Log;

/*
 * Stand-in for media3's Log; it hands on to the served Log, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class Logger {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
