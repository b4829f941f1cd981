package w1;

/**
 * Stand-in for a shortened library entry (not served) that app.listener.SortComparator kind 21
 * orders by b.
 */
public final class c_2 {
    public final long b;

    public c_2(long b) {
        this.b = b;
    }
}
