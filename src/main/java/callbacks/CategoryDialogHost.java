package callbacks;

/**
 * Marks RoomCategoriesFragment. It declares no members.
 */
public interface CategoryDialogHost extends navigation.RoomCategoriesNavigator {
}
