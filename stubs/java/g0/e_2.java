package g0;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (ViewActionTask) with only the members they use.
 */
public class e_2 {
    public void n(int arg0) { }
}
