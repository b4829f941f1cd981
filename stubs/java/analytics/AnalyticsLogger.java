package analytics;

import android.util.Log;

/*
 * Stand-in for the shortened logger of Firebase Analytics (app measurement, not served), written from
 * its callers (ViewModel.ViewModelTask): an info and a warning channel that write to the Android log.
 */
public class AnalyticsLogger {
    public final Channel infoLog = new Channel(Log.INFO);
    public final Channel warnLog = new Channel(Log.WARN);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "AppMeasurement", message + ": " + value);
        }

        public void log(Object first, Object second, String message) {
            Log.println(priority, "AppMeasurement", message + ": " + first + ", " + second);
        }
    }
    public final analytics.EventLogger errors = new analytics.EventLogger();
    public final analytics.EventLogger warnings = new analytics.EventLogger();
    public final analytics.EventLogger verbose = new analytics.EventLogger();
    public final analytics.EventLogger notices = new analytics.EventLogger();
    public final analytics.EventLogger debug = new analytics.EventLogger();
    public static analytics.LogMessage safeId(String id) { return new analytics.LogMessage(); }
    public final analytics.EventLogger channel = new analytics.EventLogger();
}
