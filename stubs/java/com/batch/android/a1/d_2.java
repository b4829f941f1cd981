package com.batch.android.a1;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class d_2 {
    public static void a(d_2 arg0) { }
}
