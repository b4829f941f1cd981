package com.batch.android.e;

import java.io.File;

/**
 * Stand-in for a shortened Batch SDK helper (not served): b orders files, as
 * app.listener.SortComparator kind 24 uses it, oldest first.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static int b(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
