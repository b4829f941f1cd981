package taskutil;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import task.CodedOutputStream;

/*
 * Stand-in for play-services' Tasks helpers under the name app/heartbeat uses: a finished task, or
 * one that runs a callable on an executor. Hands on to the served Tasks.
 */
public final class RoomCursorHelper {
    private RoomCursorHelper() {
    }

    public static CodedOutputStream completed(Object value) {
        return new CodedOutputStream(Tasks.forResult(value));
    }

    public static CodedOutputStream submit(Executor executor, Callable callable) {
        return new CodedOutputStream(Tasks.call(executor, callable));
    }

    /** A finished task holding the value, as app/messaging/SharedStateHolder uses it. */
    public static tasks.ResultTask forResult(Object value) {
        return new tasks.ResultTask(Tasks.forResult(value));
    }

    /** A task that runs the callable on the executor. */
    public static tasks.ResultTask call(Executor executor, Callable callable) {
        return new tasks.ResultTask(Tasks.call(executor, callable));
    }
}
