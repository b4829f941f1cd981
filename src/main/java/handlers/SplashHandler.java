package handlers;

/**
 * Marks the splash screen. It declares no members.
 */
public interface SplashHandler extends app.navigator.FragmentView {
}
