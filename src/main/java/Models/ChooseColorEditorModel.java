/*
 * Couples the selected text with a ColorChangeListener; both are stored as passed and exposed
 * through getters, so the receiver of this model works on the same listener instance the caller
 * created.
 */
package Models;

import editor.ColorChangeListener;

public class ChooseColorEditorModel {
    private static final String TAG = "ChooseColorEditorModel";
    private String selectedText;
    private ColorChangeListener onChoosenColorEditor;

    public ChooseColorEditorModel(String selectedText, ColorChangeListener onChoosenColorEditor) {
        this.selectedText = selectedText;
        this.onChoosenColorEditor = onChoosenColorEditor;
    }

    public ColorChangeListener getOnChoosenColorEditor() {
        return onChoosenColorEditor;
    }

    public String getSelectedText() {
        return selectedText;
    }
}
