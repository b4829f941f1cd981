package abtesting;

/*
 * Stand-in for Firebase A/B Testing's AbtException (not served), written from its caller
 * app/messaging/SettingsStore.
 */
public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
