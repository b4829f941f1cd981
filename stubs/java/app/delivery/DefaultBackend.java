package app.delivery;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class DefaultBackend extends app.backends.TransportBackend {
    public app.runtime.EventData decorate(app.runtime.EventData event) { return event; }
}
