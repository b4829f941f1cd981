package m6;

import io.socket.thread.EventThread;

/*
 * Stands in for socket.io's EventThread under the decompiled name the app's code uses: execute
 * runs the task on the served event thread.
 */
public final class MainThreadHelper {
    private MainThreadHelper() {
    }

    public static void execute(Runnable task) {
        EventThread.exec(task);
    }
}
