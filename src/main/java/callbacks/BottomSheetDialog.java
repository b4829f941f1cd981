package callbacks;

/**
 * Implemented by BonaparteSelectionCodeFragment, ZodiacNeutralizationSelectionCodeFragment,
 * CapoAttarSelectionForAntidoteFragment, TCAAcceptationSelectionFragment; the view models and
 * bindings that own it call it through their owner.
 */
public interface BottomSheetDialog {
    void dismiss();
}
