package callbacks;

/**
 * The screen that owns a view model or binding: SetSortGPPlayerFragment.
 */
public interface DialogHostSheet {
    void dismiss();

    void showMessage(String message);
}
