package dialogs;

/**
 * The name under which a binding knows CustomRoleInfoFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface CustomRoleInfoDialog {
    void dismiss();
}
