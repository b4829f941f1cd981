package app.util;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class ObjectUtils {
    public static int searchFloor(long[] values, long value, boolean inclusive) { int i = java.util.Arrays.binarySearch(values, value); if (i < 0) { i = -(i + 2); } else if (!inclusive) { i--; } return Math.max(i, 0); }
}
