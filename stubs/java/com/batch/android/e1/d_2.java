package com.batch.android.e1;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask, RunnableTask) with only the members they use.
 */
public class d_2 {
}
