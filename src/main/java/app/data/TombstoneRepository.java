/*
 * Stores tombstones in the local Tombstone table and passes results on to one TombstoneListener.
 * When onTombstones gets a list, it runs the DAO's delete statement and then inserts the list,
 * each in its own Room transaction and, while a Sentry span is active, its own child span, before
 * forwarding the list. onError and onComplete pass straight through. loadTombstones reads the
 * table into TombstoneItem objects, and observeTombstones attaches an observer to a live query
 * over the table. All database work must run off the main thread.
 */
package app.data;

import app.data2.DaoQueryTask;
import app.data2.EnvelopeBuilder;
import app.room.events.RequestExecutor;
import app.room.events.TombstoneListener;

import dbutil.RoomCursorHelper;

import androidx.room.RoomDatabase;
import dao.InsertionAdapter;
import room.RoomSqlStatement;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import common.TextBindingAdapter;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;

import items.TombstoneItem;

/**
 * onError and onComplete call listener without a null check, so listener must be set before either
 * runs. onTombstones checks it.
 */
public final class TombstoneRepository implements TombstoneListener {
    public RequestExecutor remote;
    public InvalidationObserver observer;
    public TombstoneListener listener;
    /**
     * The methods below cast its database, deleteStatement and insertionAdapter fields to Room
     * types.
     */
    public EnvelopeBuilder tombstoneDao;
    public UserRepository userRepository;

    @Override
    public void onError(String error) {
        listener.onError(error);
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }

    /**
     * The delete's transaction commits before the insert's begins. A failing insert therefore
     * leaves the old rows gone, stores none of the new ones and skips the listener.
     */
    @Override
    public void onTombstones(ArrayList tombstones) {
        // Replace the stored tombstones: delete all, then insert the new list
        ISpan deleteParentSpan = Sentry.getSpan();
        // Stays null unless a span is active when the insert starts.
        ISpan insertSpan = null;
        ISpan deleteSpan;
        if (deleteParentSpan != null) {
            deleteSpan = deleteParentSpan.startChild("db.sql.room", "Repository.Local.Dao.TombstoneDao");
        } else {
            deleteSpan = null;
        }
        ((RoomDatabase) tombstoneDao.database).assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) tombstoneDao.deleteStatement).acquire();
        ((RoomDatabase) tombstoneDao.database).beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the delete back
            // and the exception stops the insert from running.
            statement.executeUpdateDelete();
            ((RoomDatabase) tombstoneDao.database).setTransactionSuccessful();
            if (deleteSpan != null) {
                deleteSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) tombstoneDao.database).endTransaction();
            if (deleteSpan != null) {
                deleteSpan.finish();
            }
            ((SharedSQLiteStatement) tombstoneDao.deleteStatement).release(statement);
        }
        // The current span is read again rather than reused, so the insert's span hangs off
        // whatever span is current at this point.
        ISpan insertParentSpan = Sentry.getSpan();
        if (insertParentSpan != null) {
            insertSpan = insertParentSpan.startChild("db.sql.room", "Repository.Local.Dao.TombstoneDao");
        }
        ((RoomDatabase) tombstoneDao.database).assertNotMainThread();
        ((RoomDatabase) tombstoneDao.database).beginTransaction();
        // The whole list is inserted through the DAO's adapter in one transaction, so an exception
        // during the insert leaves none of it stored.
        try {
            ((InsertionAdapter) tombstoneDao.insertionAdapter).insert(tombstones);
            ((RoomDatabase) tombstoneDao.database).setTransactionSuccessful();
            if (insertSpan != null) {
                insertSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) tombstoneDao.database).endTransaction();
            if (insertSpan != null) {
                insertSpan.finish();
            }
        }
        // Forwarded only after both writes commit.
        if (listener != null) {
            listener.onTombstones(tombstones);
        }
    }

    /**
     * Reads every Tombstone row into a TombstoneItem. An empty table gives an empty list, and a
     * call on the main thread throws at assertNotMainThread.
     */
    public ArrayList<TombstoneItem> loadTombstones() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.TombstoneDao");
        } else {
            span = null;
        }
        RoomSqlStatement query = RoomSqlStatement.acquire(0, "SELECT * FROM Tombstone");
        ((RoomDatabase) tombstoneDao.database).assertNotMainThread();
        Cursor cursor = RoomCursorHelper.query((RoomDatabase) tombstoneDao.database, query, false);
        ArrayList<TombstoneItem> tombstones;
        try {
            int idIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "id");
            // A missing column throws here instead of yielding default values.
            int tombstoneIdIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "tombstoneID");
            int nameIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "name");
            int gemsToBuyIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "gemsToBuy");
            int statusIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "status");
            int isBoughtIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "isBought");
            tombstones = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int tombstoneId = cursor.getInt(tombstoneIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                long gemsToBuy = cursor.getLong(gemsToBuyIndex);
                int status = cursor.getInt(statusIndex);
                int isBought = cursor.getInt(isBoughtIndex);
                tombstones.add(new TombstoneItem(id, tombstoneId, name, gemsToBuy, status, isBought));
            }
        } finally {
            // Runs even when mapping throws, so the cursor is closed, the span finished and the
            // pooled query released.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
        return tombstones;
    }

    /**
     * Each call registers a new observer with observeForever, so it stays attached without any
     * lifecycle. The LiveData reruns the query through DaoQueryTask whenever Room reports a change
     * to the Tombstone table, and the same 4 is passed to both.
     */
    public void observeTombstones() {
        observer = new InvalidationObserver(this, 4);
        RoomSqlStatement query = RoomSqlStatement.acquire(0, "SELECT * FROM Tombstone");
        ((RoomDatabase) tombstoneDao.database).getInvalidationTracker().createLiveData(new String[]{"Tombstone"}, new DaoQueryTask(tombstoneDao, 4, query)).observeForever(observer);
    }
}
