package remote;

/**
 * What the user profile request reports to: UserProfileViewModel. It has no members of its own.
 */
public interface ProfileCallback {
}
