package callbacks;

/**
 * The screen that owns a view model or binding: NostradamusInquiryResultFragment,
 * CustomFarmandehDecisionFragment, DamageBloodInquiryResultFragment.
 */
public interface DecisionActionHandler {
    void dismiss();
}
