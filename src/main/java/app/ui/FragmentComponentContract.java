package app.ui;

/**
 * Type the generated component is cast to when {@link UserOptionsFragment} is injected.
 */
public interface FragmentComponentContract {
}
