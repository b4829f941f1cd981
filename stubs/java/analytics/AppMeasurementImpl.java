package analytics;

/*
 * Stand-in for the shortened measurement core of Firebase Analytics (not served), written from its
 * callers (ViewModel.ViewModelTask): data collection follows the default state that the app sets.
 */
public class AppMeasurementImpl {
    public Boolean defaultEnabled;
    public AnalyticsLogger logger = new AnalyticsLogger();

    /** Collection is on only when the default says so; an unset default counts as off. */
    public boolean isEnabled() {
        return defaultEnabled != null && defaultEnabled;
    }

    /** Fails when a component is used before it was created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
    public analytics.SessionManager scheduler;
    public analytics.EventParamHelper paramHelper;
    public analytics.AppMeasurementImpl.NameFormatter nameFormatter;
    public analytics.SettingsManager settings;
    public analytics.ConsentSettings consent;
    public static void ensureInitialized(Object component) { checkInitialized(component); }
    public static void ensureCreated(Object component) { checkInitialized(component); }
    public static void ensureReady(Object component) { checkInitialized(component); }
    public static class NameFormatter { public String formatParam(String name) { return name; } public String formatAppId(String appId) { return appId; } }

    // Added by the hubs part (app/background/TaskRunnable kind 12).
    public analytics.ConsentSettings consentSettings = new analytics.ConsentSettings();
    public final Config config = new Config();
    public static class Config { public boolean enabled = true; public boolean isEnabled() { return enabled; } }
    public static void checkLogger(analytics.AnalyticsLogger logger) { checkInitialized(logger); }
    public static void checkSettings(analytics.SettingsManager settings) { checkInitialized(settings); }
    public static void checkConsent(analytics.ConsentSettings consent) { checkInitialized(consent); }
}
