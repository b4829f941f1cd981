package contracts;

/**
 * Marks MedalInfoDialog, AllCustomRolesFragment. It declares no members.
 */
public interface ClickHost extends dialogs.AllCustomRolesDialog, navigators.AllCustomRolesNavigator, app.navigator.MedalInfoNavigator {
}
