package app.host;

/**
 * Marks ChooseColorEditorFragment. It declares no members.
 */
public interface ChooseColorEditorDialog {
}
