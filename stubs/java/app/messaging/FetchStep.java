package app.messaging;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class FetchStep {
    public FetchStep(app.remoteconfig.ConfigFetcher fetcher, app.async.PendingResult id, app.async.PendingResult token, java.util.Date time) { }
}
