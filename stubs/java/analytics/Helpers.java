package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class Helpers {
    public static void checkReady(analytics.EventStore arg0) { }
    public static void checkReady(analytics.EventUtils arg0) { }
    public analytics.DatabaseManager databaseManager;
    public analytics.EventUtils eventUtils;
    public static void checkReady(analytics.DatabaseManager arg0) { }
    public analytics.EventStore store;
    public void ensureRunning() { }
    public void removeContainer(analytics.EventContainer arg0, analytics.EventCallback arg1) { }
    public void saveContainer(analytics.EventContainer arg0, analytics.EventCallback arg1) { }
    public void logEvent(analytics.Event arg0, String arg1) { }
    public void removePayload(analytics.EventPayload arg0, analytics.EventCallback arg1) { }
    public void savePayload(analytics.EventPayload arg0, analytics.EventCallback arg1) { }
    public analytics.AnalyticsLogger logger() { return null; }
    public final java.util.Map<String, analytics.ConsentSettings> consents = new java.util.HashMap<>();
    public final java.util.Map<String, analytics.InstanceRecord> instances = new java.util.HashMap<>();
    public analytics.AnalyticsLogger log = new analytics.AnalyticsLogger();
    /** Fails when a part was never set up. */
    public static void check(Object part) { if (part == null) throw new IllegalStateException("Component not created"); }
    /** The consent stored for the app; all granted when none is stored. */
    public analytics.ConsentSettings getConsentSettings(String appId) { analytics.ConsentSettings s = consents.get(appId); return s != null ? s : analytics.ConsentSettings.fromValue(null); }
    /** The stored instance of the callback's app, made on first use. */
    public analytics.InstanceRecord resolve(analytics.EventCallback callback) { return instances.computeIfAbsent(callback.appId, k -> new analytics.InstanceRecord()); }
    public analytics.AnalyticsLogger getLogger() { return log; }
}
