package app.remoteconfig;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class FetchMetadata {
    public android.content.SharedPreferences preferences;
    public static final java.util.Date noFetchTime = new java.util.Date(-1L);
    public app.remoteconfig.FetchMetadata.Backoff backoffState() { return new app.remoteconfig.FetchMetadata.Backoff(); }
    public static class Backoff { public java.util.Date retryAfter = new java.util.Date(-1L); }
}
