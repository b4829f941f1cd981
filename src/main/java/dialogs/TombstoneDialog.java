package dialogs;

/**
 * The name under which a binding knows TombstoneFragment: it casts the view model's owner to this
 * type and closes the dialog.
 */
public interface TombstoneDialog {
    void dismiss();

    /** Closing the tombstone dialog dismisses it. */
    default void closeDialog() {
        dismiss();
    }

    /** The same close under the name the avatar item binding uses. */
    default void close() {
        dismiss();
    }
}
