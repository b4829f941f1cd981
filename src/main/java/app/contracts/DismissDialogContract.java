package app.contracts;

/**
 * Marks PlayerChallengeOfferFragment, TcaSendRequestDialog. It declares no members.
 */
public interface DismissDialogContract {
}
