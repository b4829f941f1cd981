package app.sessions;

/*
 * Stand-in for a type of Firebase Sessions (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class SessionTask implements Runnable {
    public final app.sessions.SessionManager manager;
    public final int kind;
    public SessionTask(app.sessions.SessionManager manager, int kind) { this.manager = manager; this.kind = kind; }
    @Override public void run() { }
}
