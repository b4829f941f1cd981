package app.sync;

/*
 * Stand-in for a type of Firebase/datatransport internals (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class CountdownTask {
    public boolean cancelled;
    public void fail(IllegalStateException arg0) { }
    public void complete() { }
    public final Object lock = new Object();
    public long pendingCount;
}
