package app.callbacks;

/**
 * Marks DamageJadoogarDecisionFragment. It declares no members.
 */
public interface DecisionDialogHost extends contract.DamageJadoogarDecisionContract {
}
