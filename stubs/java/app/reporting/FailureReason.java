package app.reporting;

/*
 * Stand-in for a type of Firebase Crashlytics (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class FailureReason {
    public static Object REASON_UNKNOWN;
}
