package bridge;

/*
 * Stand-in for a type of Firebase Analytics (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class EventSink {
    public void logEvent(String arg0, String arg1, android.os.Bundle arg2) { }
}
