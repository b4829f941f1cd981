package dialogs;

/**
 * The name under which a binding knows AllCustomRolesFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface AllCustomRolesDialog {
    void dismiss();
}
