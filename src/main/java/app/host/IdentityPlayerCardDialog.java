package app.host;

/**
 * Marks IdentityPlayerCardFragment. It declares no members.
 */
public interface IdentityPlayerCardDialog extends app.dialog.DialogHost3 {
}
