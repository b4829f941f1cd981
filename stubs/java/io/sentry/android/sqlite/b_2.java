package io.sentry.android.sqlite;

import android.database.CrossProcessCursor;
import android.database.CrossProcessCursorWrapper;

/*
 * Stand-in for sentry-android-sqlite's cursor wrapper (not served), written from its caller
 * app/room/events/MultiTypeCallback: the query's cursor is passed through unchanged; the span
 * manager and SQL are kept.
 */
public class b_2 extends CrossProcessCursorWrapper {
    public final Object spanManager;
    public final String sql;

    public b_2(CrossProcessCursor cursor, Object spanManager, String sql) {
        super(cursor);
        this.spanManager = spanManager;
        this.sql = sql;
    }
}
