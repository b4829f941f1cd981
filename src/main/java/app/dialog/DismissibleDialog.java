package app.dialog;

/**
 * The name under which a binding knows PlayerChallengeOfferFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface DismissibleDialog {
    void dismiss();
}
