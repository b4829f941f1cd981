package navigator;

/**
 * The name under which a binding knows AllGroupsFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface AllGroupsNavigator {
}
