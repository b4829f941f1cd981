package com.batch.android.m0;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class l_2 {
    public static void i(l_2 arg0, com.batch.android.a1.g_2 arg1) { }
}
