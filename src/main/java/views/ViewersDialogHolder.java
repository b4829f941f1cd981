package views;

/**
 * Marks LiveViewersFragment. It declares no members.
 */
public interface ViewersDialogHolder extends dialogs.LiveViewersInfoDialog {
}
