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
}
