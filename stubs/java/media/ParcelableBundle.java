package media;

/*
 * Stand-in for media3's StreamKey (period, group and track index), ordered by those three.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class ParcelableBundle implements Comparable<ParcelableBundle> {
    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    /** The sentinel key: matches no period. */
    public ParcelableBundle() {
        this(-1, -1, -1);
    }

    public ParcelableBundle(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public int compareTo(ParcelableBundle other) {
        int result = periodIndex - other.periodIndex;
        if (result == 0) {
            result = groupIndex - other.groupIndex;
            if (result == 0) {
                result = trackIndex - other.trackIndex;
            }
        }
        return result;
    }
}
