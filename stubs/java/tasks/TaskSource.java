package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/*
 * Stand-in for play-services' TaskCompletionSource under the name app/messaging uses, with its task
 * as a field; hands on to the served TaskCompletionSource.
 */
public final class TaskSource {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final TaskImpl task = new TaskImpl(source.getTask());

    public void complete(Object value) {
        source.trySetResult(value);
    }
}
