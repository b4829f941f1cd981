package com.bumptech.glide.manager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigSnapshot;

import remoteconfig.ConfigCache;

/*
 * Stand-in for Remote Config's "keep the written configs in memory" step, merged under a shortened
 * Glide name (written from app/messaging/SharedStateHolder): the cache's task becomes the configs.
 */
public class s_2 implements SuccessContinuation<Object, Object> {
    public final ConfigCache cache;
    public final ConfigSnapshot configs;

    public s_2(ConfigCache cache, ConfigSnapshot configs) {
        this.cache = cache;
        this.configs = configs;
    }

    @Override
    public Task<Object> then(Object result) {
        synchronized (cache) {
            cache.cachedTask = Tasks.forResult(configs);
        }
        return Tasks.forResult(configs);
    }
}
