package z1;

/**
 * Stand-in for a shortened library entry (not served) that app.listener.SortComparator kinds 22
 * and 23 order by b or a, then c, then d.
 */
public final class E_2 {
    public final int a;
    public final int b;
    public final String c;
    public final String d;

    public E_2(int a, int b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
