package roomdb;

import androidx.room.RoomDatabase;

/*
 * Stand-in for a Room database as the WorkManager DAO code in app/messaging/SharedStateHolder names
 * it; hands on to the served RoomDatabase it wraps.
 */
public class TransactionalDatabase {
    public final RoomDatabase database;

    public TransactionalDatabase(RoomDatabase database) {
        this.database = database;
    }

    public void checkNotMainThread() {
        database.assertNotMainThread();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
