package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class EventParams {
    public android.os.BaseBundle bundle;
    public java.util.HashMap copyBundle() { return null; }
    public EventParams() { }
    public EventParams(android.os.Bundle bundle) { this.bundle = bundle; }
}
