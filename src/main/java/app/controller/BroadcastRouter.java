package app.controller;

/**
 * The name under which a binding knows TargetChoosingScenarioFragment: once the chosen scenario
 * type is sent, the binding goes back from the dialog, which closes it.
 */
public interface BroadcastRouter {
    void dismiss();

    default void navigateBack() {
        dismiss();
    }
}
