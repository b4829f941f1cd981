package work;

import android.os.Looper;
import android.util.Log;

/*
 * Stand-in for a WorkManager/measurement (logger and main-thread check) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    // Added by the tasks part (app/tasks/WorkTask): an error without a throwable and an info line.
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    // Added by the hubs part (app/background/TaskRunnable): a debug line with its throwable.
    public void debugFailure(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
