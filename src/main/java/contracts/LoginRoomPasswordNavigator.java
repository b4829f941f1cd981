package contracts;

/**
 * Marks LoginRoomPasswordFragment. It declares no members.
 */
public interface LoginRoomPasswordNavigator extends dialogs.LoginRoomPasswordDialog {
}
