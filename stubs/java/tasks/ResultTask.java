package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/*
 * Stand-in for play-services' task implementation as the shortened code makes and fails it
 * (app/messaging/SharedStateHolder): a TaskImpl over a completion source, or over a given task.
 */
public class ResultTask extends TaskImpl {
    public final TaskCompletionSource<Object> source;

    public ResultTask() {
        this(new TaskCompletionSource<>());
    }

    private ResultTask(TaskCompletionSource<Object> source) {
        super(source.getTask());
        this.source = source;
    }

    public ResultTask(Task task) {
        super(task);
        this.source = null;
    }

    public void setFailure(Exception error) {
        source.trySetException(error);
    }
}
