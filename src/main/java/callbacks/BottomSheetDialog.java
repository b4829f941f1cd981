package callbacks;

/**
 * Implemented by BonaparteSelectionCodeFragment, ZodiacNeutralizationSelectionCodeFragment,
 * CapoAttarSelectionForAntidoteFragment, TCAAcceptationSelectionFragment and, through
 * DismissDialogContract, TcaSendRequestDialog; the view models and
 * bindings that own it call it through their owner.
 */
public interface BottomSheetDialog extends app.navigator.AntidoteChoiceDialog, ui.BaseDialog, dialog.ZodiacNeutralizationSelectionCodeDialog {
    void dismiss();
}
