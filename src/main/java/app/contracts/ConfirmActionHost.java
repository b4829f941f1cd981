package app.contracts;

/**
 * Marks ConfirmActionAbilityFragment. It declares no members.
 */
public interface ConfirmActionHost extends dialogs.ConfirmActionAbilityDialog, navigators.ConfirmActionAbilityNavigator {
}
