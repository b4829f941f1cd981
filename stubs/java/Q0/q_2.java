package Q0;

import com.google.common.collect.Ordering;

/**
 * Stand-in for a shortened track-selector class of the app's shrunk media player (its own copy is
 * not served): holds the ordering of format values that app.listener.SortComparator kinds 5 and 6
 * load, where -1 (no value) sorts before every other value.
 */
public final class q_2 {
    public static final Ordering j = Ordering.from((Integer a, Integer b) -> {
        if (a.intValue() == -1) {
            return b.intValue() == -1 ? 0 : -1;
        }
        if (b.intValue() == -1) {
            return 1;
        }
        return a.intValue() - b.intValue();
    });

    private q_2() {
    }
}
