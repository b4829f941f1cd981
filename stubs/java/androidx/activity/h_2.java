package androidx.activity;

/*
 * Stand-in for a type of an AndroidX internal (under its shortened name), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class h_2 {
    public static void a(h_2 arg0) { }
}
