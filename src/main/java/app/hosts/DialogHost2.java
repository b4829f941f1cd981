package app.hosts;

/**
 * Marks GroupAvatarsFragment. It declares no members.
 */
public interface DialogHost2 extends ui.GroupAvatarsDialog, navigation.GroupAvatarsNavigator {
}
