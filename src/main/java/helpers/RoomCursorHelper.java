package helpers;

import android.widget.TextView;

/**
 * Text helpers of the announcement screens and list rows (the shrinker merged them with cursor and
 * parcel helpers under this name): a missing text shows as empty instead of "null".
 */
public final class RoomCursorHelper {

    private RoomCursorHelper() {
    }

    /** Shows the text in the view; null shows as empty. */
    public static void setTextSafely(TextView view, CharSequence text) {
        view.setText(text == null ? "" : text);
    }

    /** Binds an announcement's text to a list row's view; null shows as empty. */
    public static void bindText(TextView view, CharSequence text) {
        setTextSafely(view, text);
    }
}
