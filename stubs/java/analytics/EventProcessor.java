package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class EventProcessor {
    public analytics.Helpers helpers;
    public void processEvent(analytics.Event arg0, analytics.EventCallback arg1) { }
    public analytics.ConnectorService service;
}
