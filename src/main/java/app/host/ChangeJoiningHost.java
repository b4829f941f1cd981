package app.host;

/**
 * The screen that owns a view model or binding: ChangeGPJoiningFragment,
 * ChangeGpBackLabelFragment, GPSettingsFragment, MsgBoxFragment.
 */
public interface ChangeJoiningHost {
    void dismiss();
}
