package com.batch.android.a1;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback) and app/adapters (DispatchAdapter): a result callback.
 */
public interface h_2 {
    void a(com.batch.android.a1.g_2 result);
}
