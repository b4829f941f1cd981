package app.contracts;

/**
 * Marks PlayerChallengeOfferFragment, TcaSendRequestDialog. It declares no members.
 */
public interface DismissDialogContract extends app.dialog.DismissibleDialog {
}
