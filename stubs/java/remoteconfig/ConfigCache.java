package remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (not served), written from its callers
 * in app/messaging: the cached read task and the stored configs it stands for, and (as the
 * storage client) the file the configs are written to on its executor.
 */
public class ConfigCache extends storage.StorageWriter {
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    public ConfigCache() {
        super(new storage.StorageFile(studio.raltevio.mafiakiller.App.appContext, "frc_activate.json"));
    }

    public Task cachedTask;
    public final Map<String, Object> storage = new HashMap<>();
}
