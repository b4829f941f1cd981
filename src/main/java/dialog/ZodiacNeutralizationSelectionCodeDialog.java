package dialog;

/**
 * The name under which a binding knows ZodiacNeutralizationSelectionCodeFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface ZodiacNeutralizationSelectionCodeDialog {
    void dismiss();
}
