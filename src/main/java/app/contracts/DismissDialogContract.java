package app.contracts;

/**
 * Marks PlayerChallengeOfferFragment, TcaSendRequestDialog. Their bindings close them through
 * their owner, as a DismissibleDialog (PlayerChallengeOfferBinding) or as a BottomSheetDialog
 * (DefendedPlayerRequestBinding).
 */
public interface DismissDialogContract extends app.dialog.DismissibleDialog, callbacks.BottomSheetDialog {
}
