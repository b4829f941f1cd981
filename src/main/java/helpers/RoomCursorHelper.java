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

    /** Runs a Room query on the database; hands on to Room's DBUtil. */
    public static android.database.Cursor query(androidx.room.RoomDatabase database, room.RoomSqlStatement statement, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database, statement.query, maybeCopy, null);
    }

    /** The parcel bytes of a parcelable, as the remote worker call sends them. */
    public static byte[] marshall(android.os.Parcelable parcelable) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
