package com.batch.android.e;

/*
 * Stand-in for Batch's task runner (b runs a task with a context), under the shortened name app/anim/TaskRunner uses (Batch SDK, not served).
 * Written from that caller, with only the members it uses; it records and sends nothing.
 */
public final class u_2 {
    public static void b(android.content.Context context, com.batch.android.a1.e_2 task) {
    }
}
