package remoteconfig;

import app.configerrors.ConfigException;

import configdata.ConfigSnapshot;

import java.util.Date;
import java.util.concurrent.Executor;

/*
 * Stand-in for Remote Config's ConfigFetchHandler (written from app/messaging/SharedStateHolder):
 * the back-off steps, the cache, the callback executor, and the fetch. No Remote Config backend is
 * reached from here: a fetch answers "no change" (status 2) with empty configs.
 */
public class FetchCoordinator {
    public static final int[] backoffDurations = {2, 4, 8, 16, 32, 64, 128, 256};
    public final ConfigCache cacheClient = new ConfigCache();
    public Executor callbackExecutor = Runnable::run;

    public FetchOutcome fetchFromBackend(String installationId, String token, Date time) throws ConfigException {
        return new FetchOutcome(2, new ConfigSnapshot());
    }
}
