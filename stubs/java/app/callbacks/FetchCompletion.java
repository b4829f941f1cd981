package app.callbacks;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class FetchCompletion {
    public FetchCompletion(app.remoteconfig.ConfigFetcher fetcher, int kind, java.util.Date time) { }
}
