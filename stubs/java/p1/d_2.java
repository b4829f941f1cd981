package p1;

/**
 * Stand-in for a shortened library entry (not served) that app.listener.SortComparator kind 19
 * orders by b, largest first.
 */
public final class d_2 {
    public final int b;

    public d_2(int b) {
        this.b = b;
    }
}
