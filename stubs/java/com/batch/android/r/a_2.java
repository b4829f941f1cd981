package com.batch.android.r;

/**
 * Stand-in for a shortened Batch SDK helper (not served): b orders records by time, as
 * app.listener.SortComparator kind 26 uses it.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(com.batch.android.s.a_2 first, com.batch.android.s.a_2 second) {
        return Long.compare(first.a, second.a);
    }
}
