package dialogs;

/**
 * The name under which a binding knows ConfirmActionAbilityFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface ConfirmActionAbilityDialog {
    void dismiss();
}
