package B4;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class d_2 {
    public c0.g_2 b;
}
