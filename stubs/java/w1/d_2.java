package w1;

/**
 * Stand-in for a shortened library entry (not served) that app.listener.SortComparator kind 20
 * orders by the b of its a.
 */
public final class d_2 {
    /** The part the entry is ordered by. */
    public static final class Part {
        public final int b;

        public Part(int b) {
            this.b = b;
        }
    }

    public final Part a;

    public d_2(Part a) {
        this.a = a;
    }
}
