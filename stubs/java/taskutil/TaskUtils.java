package taskutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tasks.PendingTask;

/*
 * Stand-in for Play services' Tasks helpers; it hands on to the served Tasks, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class TaskUtils {
    public static PendingTask forResult(Object result) {
        return new PendingTask(Tasks.forResult(result));
    }

    public static PendingTask whenAll(Task first, Task second) {
        return new PendingTask(Tasks.whenAll(first, second));
    }
}
