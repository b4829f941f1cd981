package app.sessions;

/*
 * Stand-in for a type of Firebase Sessions (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class SessionManager {
    public app.execution.SerialExecutor executor;
}
