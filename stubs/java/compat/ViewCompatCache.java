package compat;

/*
 * Stand-in for a type of androidx.core internals, under the shortened name its
 * callers in app/tasks use (AlignOffsetRunnable) with only the members they use.
 */
public class ViewCompatCache {
    public static java.util.WeakHashMap cache;
    // androidx.core's ViewCompat tag map (app/swipe/SwipeDismissCallback).
    public static java.util.WeakHashMap tagMap;
}
