package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class EventParamHelper {
    public Object normalizeValue(Object arg0, String arg1) { return null; }
    public void putValue(android.os.Bundle arg0, String arg1, Object arg2) { }
    public void deliverString(String arg0, com.google.android.gms.internal.measurement.M_2 arg1) { }
}
