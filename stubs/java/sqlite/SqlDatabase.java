package sqlite;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/*
 * Stand-in for a Room database's write connection under the names app/background/TaskRunnable uses;
 * hands on to the served SupportSQLiteDatabase.
 */
public class SqlDatabase {
    public final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public boolean isInTransaction() {
        return database.inTransaction();
    }

    public void beginNonExclusiveTransaction() {
        database.beginTransactionNonExclusive();
    }

    public void markTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public Cursor query(io.sentry.k1_2 query) {
        return database.query((String) query.first);
    }

    /** The connection of a Room database, as E1.F_2 holds it. */
    public static final class Connection {
        public final RoomDatabase owner;

        public Connection(RoomDatabase owner) {
            this.owner = owner;
        }

        public SqlDatabase writableDatabase() {
            return new SqlDatabase(owner.getOpenHelper().getWritableDatabase());
        }
    }
}
