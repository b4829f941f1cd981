package app.transport;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class ScheduleCallback {
    public void onSchedule(IllegalArgumentException arg0) { }
    public void onSchedule(Object arg0) { }
    public void onSchedule(Exception arg0) { }
}
