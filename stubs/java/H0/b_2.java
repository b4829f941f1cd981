package H0;

/**
 * Stand-in for a shortened library entry (not served) that app.listener.SortComparator kind 3
 * orders by c, then by b.
 */
public final class b_2 {
    public final String b;
    public final int c;

    public b_2(String b, int c) {
        this.b = b;
        this.c = c;
    }
}
