package Z;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (MultiCallback, ViewActionTask) with only the members they use.
 */
public class Y_2 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();
    // Hands the payload to the served ViewCompat.performReceiveContent; returns what was not consumed.
    public static Object g(android.view.View view, Object payload) { return androidx.core.view.ViewCompat.performReceiveContent(view, (androidx.core.view.ContentInfoCompat) payload); }
}
