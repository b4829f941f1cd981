package navigator;

/**
 * The name under which a binding knows GameRolesFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface GameRolesNavigator {
}
