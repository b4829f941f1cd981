package app.hosts;

/**
 * Marks CustomRoleInfoFragment. It declares no members.
 */
public interface DialogHolder2 extends dialogs.CustomRoleInfoDialog {
}
