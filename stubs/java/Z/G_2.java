package Z;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (ViewActionTask) with only the members they use.
 */
public class G_2 {
    public static void m(android.view.View view, Runnable action) { androidx.core.view.ViewCompat.postOnAnimation(view, action); }
    public static void n(android.view.View view, Runnable action, long delayMillis) { androidx.core.view.ViewCompat.postOnAnimationDelayed(view, action, delayMillis); }
    public static void m(android.view.View arg0, app.tasks.ViewActionTask arg1) { }
}
