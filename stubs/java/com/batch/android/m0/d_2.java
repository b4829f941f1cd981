package com.batch.android.m0;

import android.content.Context;

/*
 * Stand-in for a shortened Batch SDK internal (Batch is not served), written from its caller
 * utils/CallbackTask: a task run with a context; it remembers the last context it was run with.
 */
public class d_2 {
    public Context context;

    public static void i(d_2 task, Context context) {
        task.context = context;
    }
}
