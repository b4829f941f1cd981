package app.callbacks;

/**
 * Marks TutorialFragment. It declares no members.
 */
public interface PrivacyNavigator {
}
