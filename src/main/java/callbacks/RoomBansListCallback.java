package callbacks;

/**
 * Marks RoomBansListFragment. It declares no members.
 */
public interface RoomBansListCallback {
}
