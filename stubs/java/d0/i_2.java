package d0;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (ViewActionTask) with only the members they use.
 */
public class i_2 {
    // Hands on to androidx.core's ListViewCompat.scrollListBy.
    public static void b(android.widget.ListView list, int delta) { androidx.core.widget.ListViewCompat.scrollListBy(list, delta); }
}
