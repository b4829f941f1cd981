package Q0;

/**
 * Stand-in for a shortened track entry of the app's shrunk media player (not served):
 * app.listener.SortComparator orders lists of these by their best entry through c.
 */
public final class m_2 {
    public final int score;

    public m_2(int score) {
        this.score = score;
    }

    public int c(m_2 other) {
        return Integer.compare(score, other.score);
    }

    // Added for app/adapters/DispatchAdapter: an other-type track's info, scored by its support.
    public m_2(int groupIndex, x0.j0_2 group, int trackIndex, i_2 params, int support, String label) {
        this(support);
    }
}
