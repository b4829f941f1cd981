package Q0;

/**
 * Stand-in for a shortened video-track entry of the app's shrunk media player (not served): the two
 * orderings app.listener.SortComparator kinds 8 and 10 to 15 use, d over the preferences that are
 * not quality, c over quality.
 */
public final class p_2 {
    public final int preference;
    public final int quality;

    public p_2(int preference, int quality) {
        this.preference = preference;
        this.quality = quality;
    }

    public static int d(p_2 first, p_2 second) {
        return Integer.compare(first.preference, second.preference);
    }

    public static int c(p_2 first, p_2 second) {
        return Integer.compare(first.quality, second.quality);
    }

    // Added for app/adapters/DispatchAdapter: a video track's info; tracks within the size limit
    // come first, then larger pictures.
    public p_2(int groupIndex, x0.j0_2 group, int trackIndex, i_2 params, int support, int mixedMimeTypeSupport, boolean withinMaxSize) {
        this(withinMaxSize ? 1 : 0, group.d[trackIndex].c());
    }
}
