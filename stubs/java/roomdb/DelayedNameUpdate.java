package roomdb;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.concurrent.Callable;

import sqlite.OpenHelper;

/*
 * Stand-in for Room's SQLiteCopyOpenHelper (internal there), written from its caller
 * app/messaging/SharedStateHolder: keeps where a prepackaged database would be copied from and
 * hands every call on to the helper it wraps (no copy is made here).
 */
public class DelayedNameUpdate implements OpenHelper, SupportSQLiteOpenHelper {
    public final Context context;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable copyFromInputStream;
    public final int databaseVersion;
    public final SupportSQLiteOpenHelper delegate;

    public DelayedNameUpdate(Context context, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream, int databaseVersion, OpenHelper delegate) {
        this.context = context;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.databaseVersion = databaseVersion;
        this.delegate = (SupportSQLiteOpenHelper) delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
