package app.execution;

/*
 * Stand-in for a type of Firebase Sessions (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class SerialExecutor {
    public void enqueue(Runnable task) { task.run(); }
}
