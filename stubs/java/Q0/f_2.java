package Q0;

/**
 * Stand-in for a shortened track entry of the app's shrunk media player (not served):
 * app.listener.SortComparator orders lists of these by their best entry (natural order, c).
 */
public final class f_2 implements Comparable {
    public final int score;

    public f_2(int score) {
        this.score = score;
    }

    public int c(f_2 other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(Object other) {
        return c((f_2) other);
    }
}
