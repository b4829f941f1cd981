package completion;

/**
 * Stand-in for a task completion source (Play services Tasks' TaskCompletionSource, not served):
 * the first result or exception set wins.
 */
public final class CompletionSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized boolean trySetResult(Object value) {
        if (complete) return false;
        result = value;
        complete = true;
        return true;
    }

    public synchronized boolean trySetException(Exception error) {
        if (complete) return false;
        exception = error;
        complete = true;
        return true;
    }
    // Added by the tasks part (app/tasks/WorkTask): completes with a result, as trySetResult does.
    public void complete(Object value) { trySetResult(value); }
}
