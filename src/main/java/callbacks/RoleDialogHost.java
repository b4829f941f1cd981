package callbacks;

/**
 * Marks AppRolesFragment. It declares no members.
 */
public interface RoleDialogHost {
}
