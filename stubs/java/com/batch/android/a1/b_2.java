package com.batch.android.a1;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class b_2 {
}
