package callbacks;

/**
 * The screen that owns a view model or binding: AgentSetTreasonVoteFragment,
 * MythicShotTypeDialogFragment, DamageDefMagicBoxDialog, DamageJadoogarSetMagicBoxesFragment,
 * AgentSelectionAsDevotedOfMineFragment, DamageRoletManSelectSeatsDialog,
 * AgentHackerNextStepDialog, AgentShotTypeFragment.
 */
public interface DamageJadoogarDialog {
    void dismiss();

    void showMessage(String message);
}
