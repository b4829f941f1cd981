package callbacks;

/**
 * The screen that owns a view model or binding: UserProfileSendCoinFragment,
 * ShahnamehOwnerOfGunDecisionFragment, ShahnamehAfrasiabDecisionFragment,
 * ShahnamehBalOwnerDecisionFragment, AdChallengeChooseOneOfReqsFragment, BanUserHistoryFragment,
 * UserProfileMsgSentFragment, ShahnamehAfrasiabChooseRoleFragment, AbilityPickerFragment,
 * HiddenCommunityDecisionDialog, NewestAnnouncementFragment,
 * ShahnamehRostamDecisionDialogFragment.
 */
public interface AbilityPickerDialog extends app.navigator.SendCoinNavigator, dialog.SpyAgent {
    void dismiss();

    void showMessage(String message);
}
