package com.batch.android.m0;

/*
 * Stand-in for a Batch module comparator callback (j compares two timed entries); Batch is not served, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class g_2 {
    public static void j(g_2 target, com.batch.android.s.a_2 first, com.batch.android.s.a_2 second) {
    }
}
