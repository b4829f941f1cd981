package com.batch.android.k0;

/*
 * Stand-in for a Batch module (a starts it with a context), under the shortened name app/anim/TaskRunner uses (Batch SDK, not served).
 * Written from that caller, with only the members it uses; it records and sends nothing.
 */
public class a_2 {
    public static void a(a_2 module, android.content.Context context) {
    }
}
