/*
 * Builds its helper with FrameworkSQLiteOpenHelperFactory from the given name, callback and
 * no-backup flag, then passes every call on to that helper, as the library's own helper would
 * behave.
 */
package sqlitedefault;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import sqlite.OpenHelper;

/*
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under the name app/heartbeat/CompatShim
 * uses; hands on to the helper the served FrameworkSQLiteOpenHelperFactory makes.
 */
public class DefaultOpenHelper implements OpenHelper, SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public DefaultOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(callback).noBackupDirectory(useNoBackupDirectory).build());
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
