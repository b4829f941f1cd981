package dialogs;

/**
 * The name under which a binding knows TripleJudgeSelectionFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface TripleJudgeSelectionDialog {
    void dismiss();
}
