package R0;

/**
 * Stand-in for a shortened library entry (not served) that app.listener.SortComparator kinds 16
 * and 17 order by a and by c.
 */
public final class s_2 {
    public final int a;
    public final float c;

    public s_2(int a, float c) {
        this.a = a;
        this.c = c;
    }
}
