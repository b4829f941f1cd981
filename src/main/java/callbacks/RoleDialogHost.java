package callbacks;

/**
 * Marks AppRolesFragment. It declares no members.
 */
public interface RoleDialogHost extends app.ui.RoleDialogHostSheet {
}
