package listeners;

/**
 * The group screen that is told when the list of pending members changes.
 */
public interface PendingMembersListener {
}
