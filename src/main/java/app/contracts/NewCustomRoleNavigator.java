package app.contracts;

/**
 * Marks NewCustomRoleFragment. It declares no members.
 */
public interface NewCustomRoleNavigator {
}
