package app.runtime;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class DeliveryContext {
    public String backendName;
}
