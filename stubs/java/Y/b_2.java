package Y;

/*
 * Stand-in for a type of AndroidX/datatransport helpers (short names), under the shortened name its
 * callers in app/tasks use (MultiCallback, ViewActionTask) with only the members they use.
 */
public class b_2 {
    // Hands on to Room's CursorUtil.getColumnIndexOrThrow.
    public static int F(android.database.Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }
    public static String H(String tag) { return tag; }
    public static void x(String tag, String message, Throwable error) { android.util.Log.e(tag, message, error); }
    public static void u(String value, String tag, String format) { android.util.Log.d(tag, String.format(format, value)); }
    // Hands on to the data-binding text adapter (TextViewBindingAdapter.setText), as the status
    // inquiry binding sets its texts.
    public static void e0(android.widget.TextView view, CharSequence text) { androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text); }
}
