package androidx.activity;

/*
 * Stand-in for a type of an AndroidX internal (under its shortened name), under the shortened name its
 * callers in app/tasks use (DeferredTask, ViewActionTask) with only the members they use.
 */
public class g_2 {
    public void invalidateMenu() { }
    // Hands on to the activity's own back handling (ComponentActivity's super.onBackPressed).
    public static void access$001(androidx.activity.g_2 activity) { activity.onBackPressed(); }
    public void onBackPressed() { }
}
