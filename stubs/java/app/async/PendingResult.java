package app.async;

/*
 * Stand-in for a type of Firebase/play-services tasks (internals under short names), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class PendingResult {
    public Object value;
    public Exception error;
    public void setError(Exception error) { this.error = error; }
    public app.async.PendingResult chain(java.util.concurrent.Executor executor, Object step) { return new app.async.PendingResult(); }
}
