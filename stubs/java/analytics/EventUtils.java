package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class EventUtils {
    public static analytics.Event toEvent(com.google.android.gms.internal.measurement.b_2 arg0) { return null; }
    public static java.util.HashMap toMap(java.util.HashMap bundle, boolean flag) { return bundle; }
    public void setParamValue(com.google.android.gms.internal.measurement.O0_2 param, Object value) { }
}
