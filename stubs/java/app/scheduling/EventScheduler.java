package app.scheduling;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class EventScheduler {
    public static java.util.logging.Logger LOGGER;
    public app.sync.Guard guard;
    public java.util.Map<String, app.backends.TransportBackend> backendRegistry = new java.util.HashMap<>();
}
