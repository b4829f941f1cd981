package com.batch.android.q;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask, RunnableTask) with only the members they use.
 */
public class f_2 {
    public static Object a(f_2 arg0, com.batch.android.e1.d_2 arg1, String arg2, java.util.List arg3) { return null; }
    public static Object b(f_2 arg0, com.batch.android.e1.d_2 arg1, String arg2) { return null; }
}
