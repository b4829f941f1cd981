package contracts;

/**
 * The screen that owns a view model or binding: FinishedGameResultFragment.
 */
public interface GameHost extends dialog.BaseHost {
    void popBackStackSafely();
}
