package app.callbacks;

/**
 * Marks TripleJudgeSelectionFragment. It declares no members.
 */
public interface JudgeSelectionCallback extends dialogs.TripleJudgeSelectionDialog {
}
