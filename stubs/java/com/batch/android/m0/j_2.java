package com.batch.android.m0;

/*
 * Stand-in for a Batch module result handler (i takes a result with a context); Batch is not served and this does nothing, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class j_2 {
    public static void i(j_2 target, android.content.Context context, com.batch.android.a1.b_2 result) {
    }
}
