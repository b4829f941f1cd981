package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class SettingsManager {
    public analytics.SettingsManager.Pref instanceIdPref;
    public static class Pref { public void store(String value) { } }
    public analytics.ConsentSettings getConsent() { return consent; }
    public analytics.ConsentSettings consent = new analytics.ConsentSettings();
    public final java.util.concurrent.atomic.AtomicBoolean backgroundFlag = new java.util.concurrent.atomic.AtomicBoolean();
}
