package handlers;

/**
 * A screen whose binding has a back button (SettingsFragment, AnnouncementsListFragment): the
 * button leaves the screen.
 */
public interface GameActionHandler {
    void navigateBack();
}
