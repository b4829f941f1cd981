package app.remoteconfig;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class ConfigFetcher {
    public app.remoteconfig.FetchMetadata metadata;
    public java.util.concurrent.Executor executor;
    public app.installations.InstallationsClient installations;
}
