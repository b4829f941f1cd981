package callbacks;

/**
 * Marks SetRoomPasswordFragment, GroupBannersDialog. It declares no members.
 */
public interface DialogHost {
}
