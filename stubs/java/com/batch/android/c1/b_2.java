package com.batch.android.c1;

/*
 * Stand-in for Batch's listener dispatch (i hands a list to a listener), under the shortened name app/anim/TaskRunner uses (Batch SDK, not served).
 * Written from that caller, with only the members it uses; it records and sends nothing.
 */
public final class b_2 {
    public static void i(java.util.List items, com.batch.android.e.a0_2 listener) {
    }
}
