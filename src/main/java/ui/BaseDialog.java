package ui;

/**
 * The name under which a binding knows PlayerSendReqForChallengeDialog and TCAAcceptationSelectionFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface BaseDialog {
    void dismiss();
}
