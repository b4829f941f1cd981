package contracts;

/**
 * The screen that owns a view model or binding: ChangeGameScenarioFragment,
 * TargetChoosingScenarioFragment.
 */
public interface GameRoomRouter {
    void dismiss();
}
