package persistence;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import E1.F_2;

import iterators.EntryIterator;

/*
 * Stand-in for Room's InvalidationTracker internals (written from app/background/TaskRunnable kind
 * 4): its database, whether a refresh is pending, the observers and the statement that clears the
 * modification log.
 */
public class TableChangeTracker {
    public final F_2 database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Observers observers = new Observers();
    public Cleanup cleanupStatement;
    public boolean initialized;

    public TableChangeTracker(F_2 database) {
        this.database = database;
    }

    /**
     * Unlike Room, which opens the writable database to start setup when not yet initialized, this
     * stub only checks the flag and isOpen.
     */
    public boolean ensureInitialized() {
        return initialized && database.isOpen();
    }

    public static final class Observers {
        public final Map<Object, TableObserverEntry> map = new LinkedHashMap<>();

        public EntryIterator iterator() {
            return new EntryIterator(map.entrySet().iterator());
        }
    }

    public static final class Cleanup {
        public final SupportSQLiteStatement statement;

        public Cleanup(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        public int executeUpdate() {
            return statement.executeUpdateDelete();
        }
    }
}
