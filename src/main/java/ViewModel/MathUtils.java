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

    /** A StringBuilder that starts with text, for messages built piece by piece. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Same as newBuilder. */
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Same as newBuilder. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** Appends first, then second, and returns the whole text. */
    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Same as join. */
    public static String wrapText(StringBuilder builder, String first, String second) {
        return join(builder, first, second);
    }

    /** text followed by number. */
    public static String formatWithNumber(String text, int number) {
        return text + number;
    }

    /** Moves the view vertically by dp, converted to pixels for the context. */
    public static void setTranslationDp(utils.AppUtils appUtils, float dp, android.content.Context context, android.view.View view) {
        view.setTranslationY(utils.AppUtils.dpToPx(dp, context));
    }

    /** Turns the view by degrees (the app utilities and context are not needed for that). */
    public static void applyRotation(utils.AppUtils appUtils, float degrees, android.content.Context context, android.view.View view) {
        view.setRotation(degrees);
    }

    /** The name the room's seat layout moves a view vertically by dp with. */
    public static void applyOffset(utils.AppUtils appUtils, float dp, android.content.Context context, android.view.View view) {
        setTranslationDp(appUtils, dp, context, view);
    }

    /** Logs a text followed by a number under a tag (app/anim/DispatchTask's unknown focus codes). */
    public static void logValue(String text, int value, String tag) {
        android.util.Log.w(tag, text + value);
    }

    /**
     * Moves a seat's crown image up or down by offsetDp (negative is up), converted to pixels for
     * the device; used by app.tasks.SeatLayoutManager when it styles a crowned frame.
     */
    public static void applyCrownOffset(utils.AppUtils deviceHelper, float offsetDp, android.content.Context context, android.view.View crownView) {
        crownView.setTranslationY(utils.AppUtils.dpToPx(offsetDp, context));
    }
}
