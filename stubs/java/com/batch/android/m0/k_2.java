package com.batch.android.m0;

import java.util.concurrent.atomic.AtomicReference;

import com.batch.android.a1.g_2;

/*
 * Stand-in for a shortened Batch SDK internal (not served), written from its callers in app/tasks
 * (MultiCallback) and app/adapters (DispatchAdapter): it keeps the last result it was given.
 */
public class k_2 {
    public g_2 lastResult;

    public static void j(k_2 target, g_2 result) {
        target.lastResult = result;
    }

    public static void i(k_2 target, AtomicReference reference, g_2 result) {
        target.lastResult = result;
        reference.set(result);
    }
}
