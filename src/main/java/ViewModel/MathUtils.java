package ViewModel;

/**
 * Small arithmetic helpers shared across the app. Only the members that compiled callers use are
 * here; add others next to them.
 */
public final class MathUtils {
    private MathUtils() {}

    /** (a - b) * c + d: one step of a one-pole filter or envelope, e.g. (x - y) * alpha + y. */
    public static float diffMulAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** text followed by value's string form ("null" for null). */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /** Publishes the edited text as a String on target (used by the text watchers of the forms). */
    public static void copyText(android.text.Editable editable, androidx.lifecycle.MutableLiveData target) {
        target.setValue(editable.toString());
    }

    /** Same as copyText, for the game-times fields. */
    public static void updateInput(android.text.Editable editable, androidx.lifecycle.MutableLiveData<String> target) {
        target.setValue(editable.toString());
    }

    /** Same as copyText, for EditorTextWatcher's fields. */
    public static void setFromEditable(android.text.Editable editable, androidx.lifecycle.MutableLiveData target) {
        target.setValue(editable.toString());
    }
}
