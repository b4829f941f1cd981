package app.contracts;

/**
 * Marks UserProfileFragment. It declares no members.
 */
public interface UserProfileNavigator {
}
