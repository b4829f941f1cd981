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
}
