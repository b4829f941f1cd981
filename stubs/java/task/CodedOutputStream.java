package task;

import com.google.android.gms.tasks.Task;

/*
 * Stand-in for the Task<String> that Firebase's heartbeat controller hands out, under the name
 * app/heartbeat uses; wraps a served play-services Task.
 */
public final class CodedOutputStream {
    public final Task task;

    public CodedOutputStream(Task task) {
        this.task = task;
    }
}
