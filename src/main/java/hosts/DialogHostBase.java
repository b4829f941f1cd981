package hosts;

/**
 * Marks ChangeChairRoomFragment. It declares no members.
 */
public interface DialogHostBase {
}
