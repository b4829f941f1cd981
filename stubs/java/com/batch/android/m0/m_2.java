package com.batch.android.m0;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (DeferredTask2) with only the members they use.
 */
public class m_2 {
    public static void w() { }
}
