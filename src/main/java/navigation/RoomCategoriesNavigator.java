package navigation;

/**
 * The name under which a binding knows RoomCategoriesFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface RoomCategoriesNavigator {
}
