package com.batch.android.b0;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class b_2 {
    public void m() { }
}
