package app.async;

import com.google.android.gms.tasks.Task;

/*
 * Stand-in for a shortened task continuation interface (not served under this name), written from
 * its implementer in app/tasks (RankedBitSet).
 */
public interface TaskStep {
    Object apply(Task task);
}
