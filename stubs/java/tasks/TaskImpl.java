/*
 * Passes on only the calls Task declares abstract, plus the helper methods above. Task's other
 * members, such as addOnCompleteListener, continueWith and onSuccessTask, are not overridden here.
 * Calling them on this wrapper itself throws UnsupportedOperationException, unlike the real task
 * implementation.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/*
 * Stand-in for play-services' task implementation (package-private zzw there) under the name and
 * member names the shortened callers use (app/messaging, app/session): a Task that hands every
 * call on to the served task it wraps.
 */
public class TaskImpl extends Task<Object> {
    public final Task<Object> task;

    public TaskImpl(Task task) {
        this.task = task;
    }

    public TaskImpl addCompleteListener(Executor executor, OnCompleteListener listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    public TaskImpl addSuccessListener(Executor executor, OnSuccessListener listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public TaskImpl addFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    /**
     * The next step after success: a SuccessContinuation runs on the result; any other step (a
     * handlers.SetGodHandler holding the outcome) makes the task finish with what it holds.
     */
    public ResultTask chainOnSuccess(Executor executor, Object step) {
        SuccessContinuation next = step instanceof SuccessContinuation ? (SuccessContinuation) step
                : result -> com.google.android.gms.tasks.Tasks.forResult(step instanceof handlers.SetGodHandler ? ((handlers.SetGodHandler) step).target : result);
        return new ResultTask(task.onSuccessTask(executor, next));
    }

    @Override
    public Task<Object> addOnFailureListener(OnFailureListener listener) {
        return task.addOnFailureListener(listener);
    }

    @Override
    public Task<Object> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return task.addOnFailureListener(activity, listener);
    }

    @Override
    public Task<Object> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return task.addOnFailureListener(executor, listener);
    }

    @Override
    public Task<Object> addOnSuccessListener(OnSuccessListener<? super Object> listener) {
        return task.addOnSuccessListener(listener);
    }

    @Override
    public Task<Object> addOnSuccessListener(Activity activity, OnSuccessListener<? super Object> listener) {
        return task.addOnSuccessListener(activity, listener);
    }

    @Override
    public Task<Object> addOnSuccessListener(Executor executor, OnSuccessListener<? super Object> listener) {
        return task.addOnSuccessListener(executor, listener);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public Object getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
