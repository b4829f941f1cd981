package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/*
 * Stand-in for play-services' TaskExecutors.MAIN_THREAD executor under the name app/session uses:
 * runs each task on the main looper.
 */
public final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
