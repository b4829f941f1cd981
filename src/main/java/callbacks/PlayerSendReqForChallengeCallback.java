package callbacks;

/**
 * Marks PlayerSendReqForChallengeDialog. It declares no members.
 */
public interface PlayerSendReqForChallengeCallback extends ui.BaseDialog {
}
