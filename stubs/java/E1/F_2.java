package E1;

import androidx.room.RoomDatabase;

/*
 * Stand-in for Room's database base class under its shortened name (androidx.room.RoomDatabase is
 * served), written from its callers in app/tasks (ViewActionTask): b() hands on to
 * assertNotSuspendingTransaction and a() to assertNotMainThread.
 */
public abstract class F_2 extends RoomDatabase {
    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    // Added by the hubs part (app/background/TaskRunnable): the close lock (i) and the write
    // connection (d) as Room's InvalidationTracker reads them.
    public final java.util.concurrent.locks.ReentrantReadWriteLock i = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public final sqlite.SqlDatabase.Connection d = new sqlite.SqlDatabase.Connection(this);
}
