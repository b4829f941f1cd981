package callbacks;

/**
 * Marks AllGroupsFragment. It declares no members.
 */
public interface AllGroupsListener extends navigator.AllGroupsNavigator {
}
