package app.contracts;

/**
 * Marks InviteFriendsFragment. It declares no members.
 */
public interface DialogHolder {
}
