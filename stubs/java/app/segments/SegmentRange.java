package app.segments;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class SegmentRange {
    public SegmentRange(long start, long length, String url) { }
}
