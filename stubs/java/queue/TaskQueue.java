package queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/*
 * Stand-in for a play-services (serial task queue) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
