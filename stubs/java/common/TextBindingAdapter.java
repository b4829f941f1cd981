package common;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class TextBindingAdapter {
    public static int stateToCode(workcore.WorkState state) { return state.ordinal(); }
    public static int columnIndexOf(android.database.Cursor cursor, String name) { return cursor.getColumnIndex(name); }
    public static workcore.WorkState codeToState(int code) { return workcore.WorkState.values()[code]; }
    /** Room's CursorUtil.getColumnIndex: the column's index, or -1 when the cursor lacks it. */
    public static int getColumnIndex(android.database.Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndex(cursor, name); }
    /** Room's CursorUtil.getColumnIndexOrThrow: the column's index; throws when the cursor lacks it. */
    public static int getColumnIndexOrThrow(android.database.Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }
    /** The list as an ArrayList, copied only when it is not one already. */
    public static java.util.ArrayList toArrayList(java.util.List list) { return list instanceof java.util.ArrayList ? (java.util.ArrayList) list : new java.util.ArrayList(list); }
}
