package com.batch.android.c0;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class c_2 {
    public static void b(c_2 arg0) { }
}
