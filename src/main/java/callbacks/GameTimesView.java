package callbacks;

/**
 * The screen that owns a view model or binding: GameTimesFragment, GamePrizeFragment.
 */
public interface GameTimesView {
    void dismiss();
}
