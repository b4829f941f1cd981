package views;

/**
 * The screen that owns a view model or binding: TombstoneFragment, GPAvatarFragment.
 */
public interface TombstoneView extends dialogs.TombstoneDialog {
    void dismiss();

    void showError(String message);

    void showSuccess(String message);
}
