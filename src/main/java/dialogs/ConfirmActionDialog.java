package dialogs;

/**
 * The name under which a binding knows ConfirmActionDialogFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface ConfirmActionDialog {
    void dismiss();
}
