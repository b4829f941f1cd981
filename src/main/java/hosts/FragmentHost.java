package hosts;

/**
 * The screen that owns a view model or binding: GuessRoleFragment, SixthSenseFragment.
 */
public interface FragmentHost {
    void dismiss();
}
