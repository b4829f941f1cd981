package callbacks;

/**
 * What a dialog's button does; it gets the dialog's value (a password, or null).
 */
public interface DialogAction {
    void onResult(Object result);
}
