package navigators;

/**
 * The name under which a binding knows AllCustomRolesFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface AllCustomRolesNavigator {
}
