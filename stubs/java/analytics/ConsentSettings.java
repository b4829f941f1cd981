package analytics;

/*
 * Stand-in for the shortened consent holder of Firebase Analytics (not served), written from its
 * callers (ViewModel.ViewModelTask): it holds the measurement core and counts how often the consent
 * was applied to it.
 */
public class ConsentSettings {
    public Object measurement;
    public int appliedCount;

    public void applyConsent() {
        appliedCount++;
    }
    public final java.util.concurrent.atomic.AtomicReference<String> cachedInstanceId = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.EnumSet<analytics.ConsentType> granted = java.util.EnumSet.noneOf(analytics.ConsentType.class);
    public boolean allows(analytics.ConsentType type) { return granted.contains(type); }
    public boolean isGranted(analytics.ConsentType type) { return allows(type); }
    /** Parses a consent value such as "G111": after "G1" each digit grants ad, then analytics storage; null grants both. */
    public static ConsentSettings fromValue(String value) {
        ConsentSettings settings = new ConsentSettings();
        analytics.ConsentType[] types = analytics.ConsentType.values();
        for (int i = 0; i < types.length; i++) {
            if (value == null || (value.startsWith("G1") && value.length() > i + 2 && value.charAt(i + 2) == '1')) {
                settings.granted.add(types[i]);
            }
        }
        return settings;
    }
    /** Events logged through this, newest last (name, origin, time, params). */
    public final java.util.List<Object[]> loggedEvents = new java.util.ArrayList<>();
    public void logEvent(long time, android.os.Bundle params, String origin, String name) { loggedEvents.add(new Object[]{name, origin, time, params}); }
}
