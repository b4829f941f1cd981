package A0;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class p_2 {
    // media3 Log.e (used by app/anim/TaskRunner); hands on to android.util.Log.
    public static void d(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
    public static void f(String tag, String message) { android.util.Log.w(tag, message); }
}
