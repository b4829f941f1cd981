/*
 * Settings for an editor box: an int type, the current text, an optional title, line and length
 * limits, whether several colors may be used, whether editing has a cost, and the listener for the
 * result. The two constructors differ only in the title; all fields are private and have getters
 * only.
 */
package Models;

import listeners.EditorBoxResultListener;

public class EditorBoxModel {
    private static final String TAG = "EditorBoxModel";

    private int type;
    private String currentValue;
    private String title;
    private int maxLines;
    private int maxLength;
    private boolean canMultipleColors;
    private boolean hasCost;
    private EditorBoxResultListener onEditorBoxResult;

    /**
     * Title-less form: title is explicitly null, so getTitle returns null for models built here,
     * and a reader must handle that case.
     */
    public EditorBoxModel(int type, String currentValue, int maxLines, int maxLength, boolean canMultipleColors, boolean hasCost, EditorBoxResultListener onEditorBoxResult) {
        this.type = type;
        this.currentValue = currentValue;
        this.title = null;
        this.maxLines = maxLines;
        this.maxLength = maxLength;
        this.canMultipleColors = canMultipleColors;
        this.hasCost = hasCost;
        this.onEditorBoxResult = onEditorBoxResult;
    }


    /**
     * Same as the constructor above, but it takes a title, which is stored as given and may also
     * be null.
     */
    public EditorBoxModel(int type, String currentValue, String title, int maxLines, int maxLength, boolean canMultipleColors, boolean hasCost, EditorBoxResultListener onEditorBoxResult) {
        this.type = type;
        this.currentValue = currentValue;
        this.title = title;
        this.maxLines = maxLines;
        this.maxLength = maxLength;
        this.canMultipleColors = canMultipleColors;
        this.hasCost = hasCost;
        this.onEditorBoxResult = onEditorBoxResult;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public EditorBoxResultListener getOnEditorBoxResult() {
        return onEditorBoxResult;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isCanMultipleColors() {
        return canMultipleColors;
    }

    public boolean isHasCost() {
        return hasCost;
    }
}
