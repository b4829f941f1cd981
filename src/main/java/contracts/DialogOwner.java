package contracts;

/**
 * Marks GroupMemberEventsFragment. It declares no members.
 */
public interface DialogOwner {
}
