package com.batch.android.e;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class k0_2 {
    public static void b(java.util.concurrent.atomic.AtomicReference arg0, com.batch.android.a1.b_2 arg1) { }
}
