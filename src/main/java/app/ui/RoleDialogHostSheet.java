package app.ui;

/**
 * The name under which a binding knows AppRolesFragment: it casts the view model's owner to this
 * type and closes it.
 */
public interface RoleDialogHostSheet {
    void dismiss();
}
