package callbacks;

/**
 * The screen that owns a view model or binding: SetSortGPPlayerFragment, SetCustomGPPlayerRoleDialog.
 */
public interface DialogHostSheet {
    void dismiss();

    void showMessage(String message);
}
