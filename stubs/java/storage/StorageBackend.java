package storage;

import android.content.Context;

import app.heartbeat.HeartbeatStorage;

import javax.inject.Provider;

/*
 * Stand-in for Firebase's lazy heartbeat storage provider (not served), written from its caller
 * app/heartbeat/HeartbeatController: makes the storage on first use.
 */
public final class StorageBackend implements Provider<HeartbeatStorage> {
    private final Context context;
    private final String name;
    private HeartbeatStorage storage;

    public StorageBackend(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public synchronized HeartbeatStorage get() {
        if (storage == null) {
            storage = new HeartbeatStorage(context, name);
        }
        return storage;
    }
}
