package com.batch.android.e;

/*
 * Stand-in for a Batch event listener, under the shortened name app/anim/TaskRunner uses (Batch SDK, not served).
 * Written from that caller, with only the members it uses; it records and sends nothing.
 */
public interface a0_2 {
}
