package j7;

/*
 * Stand-in for a type of a library logging helper (short name), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class l_2 {
    // Log.e with a throwable (used by app/anim/TaskRunner); hands on to android.util.Log.
    public static void g(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
    public static void A(String tag, String message, Exception error) { android.util.Log.w(tag, message, error); }
}
