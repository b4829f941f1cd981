package androidx.fragment.app;

/*
 * Stand-in for a type of an AndroidX internal (under its shortened name), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class x0_2 {
}
