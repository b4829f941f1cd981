package com.batch.android.a1;

/*
 * Stand-in for a Batch task record, under the shortened name app/anim/TaskRunner uses (Batch SDK, not served).
 * Written from that caller, with only the members it uses; it records and sends nothing.
 */
public class e_2 {
}
