package com.batch.android.x0;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class c_2 {
}
