package io.sentry.android.sqlite;

import sqlite.OpenHelper;

/*
 * Stand-in for sentry-android-sqlite's SentrySupportSQLiteOpenHelper.create (not served), written
 * from its caller app/heartbeat/CompatShim: without that library the helper is used unwrapped.
 */
public final class g_2 {
    private g_2() {
    }

    public static OpenHelper a(OpenHelper helper) {
        return helper;
    }
}
