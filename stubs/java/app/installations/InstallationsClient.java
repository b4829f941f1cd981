package app.installations;

/*
 * Stand-in for a type of Firebase Installations (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask, RankedBitSet) with only the members they use.
 */
public class InstallationsClient {
    public app.async.PendingResult fetchId() { return null; }
    public app.async.PendingResult fetchToken() { return null; }
    public void refresh(boolean arg0) { }
}
