package eventloop;

import io.socket.thread.EventThread;

/*
 * Stand-in for socket.io's EventThread under the name app/background/TaskRunnable uses; hands on to
 * the served io.socket.thread.EventThread.
 */
public final class EventLoop {
    private EventLoop() {
    }

    public static void execute(Runnable task) {
        EventThread.exec(task);
    }
}
