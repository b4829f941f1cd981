package callbacks;

/**
 * Marks GameRolesFragment. It declares no members.
 */
public interface GameRolesCallback extends navigator.GameRolesNavigator {
}
