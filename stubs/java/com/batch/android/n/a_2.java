package com.batch.android.n;

import java.util.Map;

/**
 * Stand-in for a shortened Batch SDK helper (not served): b orders map entries by key text, as
 * app.listener.SortComparator kind 25 uses it.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(Map.Entry first, Map.Entry second) {
        return String.valueOf(first.getKey()).compareTo(String.valueOf(second.getKey()));
    }
}
