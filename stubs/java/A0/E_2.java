package A0;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class E_2 {
    // The SDK level (media3 Util.SDK_INT), used by app/anim/TaskRunner.
    public static final int a = android.os.Build.VERSION.SDK_INT;
    public static long j(long value, long min, long max) { return Math.max(min, Math.min(value, max)); }

    // media3 Util.ceilDivide (used by app/adapters/DispatchAdapter).
    public static int g(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
