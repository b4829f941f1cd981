package app.chunks;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class ChunkTable {
    public int length;
    public long[] durations;
    public long[] times;
    public long[] offsets;
    public int[] sizes;
}
