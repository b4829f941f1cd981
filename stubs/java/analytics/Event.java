package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (RunnableTask, WorkTask) with only the members they use.
 */
public class Event {
    public analytics.EventParams params;
    public Object origin;
    public String name;
    public Object timestamp;
    public Event() { }
    public Event(String name, analytics.EventParams params, Object origin, Object timestamp) { this.name = name; this.params = params; this.origin = origin; this.timestamp = timestamp; }
}
