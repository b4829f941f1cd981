package com.batch.android.s;

/**
 * Stand-in for a shortened Batch SDK record (not served) that app.listener.SortComparator kind 26
 * orders through com.batch.android.r.a_2.b; a is its time.
 */
public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }
}
