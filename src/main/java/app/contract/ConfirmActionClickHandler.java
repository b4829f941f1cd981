package app.contract;

/**
 * Marks ConfirmActionDialogFragment. It declares no members.
 */
public interface ConfirmActionClickHandler extends dialogs.ConfirmActionDialog, navigators.ConfirmActionNavigator {
}
