package contracts;

/**
 * The screen that owns a view model or binding: ChangeGameScenarioFragment,
 * TargetChoosingScenarioFragment.
 */
public interface GameRoomRouter extends app.controller.BroadcastRouter {
    void dismiss();

    /** Told when the chosen scenario is cleared; by default nothing happens. */
    default void onSelectionCleared() {
    }
}
