package callbacks;

/**
 * Marks GroupInfoFragment. It declares no members.
 */
public interface GroupInfoCallback {
}
