package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread from timer and worker threads (DelayedTask).
 */
public final class MainThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadHelper() {
    }

    /** Queues r on the main looper; it runs after the work already queued there. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
