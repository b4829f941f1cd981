/*
 * Keeps the local Sticker table in step with the server and passes the results on to one listener.
 * requestStickers first gives the listener what loadStickers reads from the table, or onEmpty, and
 * then queues a server request that uses this object as its MemberListener. onItems runs the DAO's
 * delete statement, inserts the server's list and forwards that list, while onError and onEmpty
 * pass straight through. Each Room read or write must run off the main thread and, while a Sentry
 * span is active, gets its own child span. observeStickers attaches an observer to a live query
 * over the Sticker table.
 */
package app.data;

import app.data2.DaoQueryTask;
import app.data2.Dsn;
import app.room.events.ApiRequestDispatcher;
import app.room.events.MemberListener;
import app.room.events.RequestExecutor;

import dbutil.RoomCursorHelper;

import androidx.room.RoomDatabase;
import dao.InsertionAdapter;
import room.RoomSqlStatement;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import Repository.Remote.Stickers.GetAllStickersReqModel;

import common.TextBindingAdapter;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;

import items.ImageInfo;

import studio.raltevio.mafiakiller.App;

/**
 * Implements MemberListener so it can be the callback of its own server request. The public fields
 * must be set before use, since only listener is checked for null.
 */
public final class StickerRepository implements MemberListener {
    /**
     * Queue that requestStickers hands each server request to.
     */
    public RequestExecutor remote;
    /**
     * Set by observeStickers to the observer it registers.
     */
    public InvalidationObserver observer;
    /**
     * May be null: results are still stored, just not forwarded.
     */
    public MemberListener listener;
    public Dsn stickerDao;
    /** The same Sticker DAO as stickerDao, under the name the sticker screen's load task reads. */
    public Dsn dao;
    public UserRepository userRepository;

    @Override
    public void onError(String error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    public void requestStickers() {
        // Serve the cached stickers first, then refresh them from the server
        if (listener != null) {
            // An empty table gives onEmpty rather than an empty list. The list handed on comes
            // from a second read of the table.
            if (loadStickers().size() > 0) {
                listener.onItems(loadStickers());
            } else {
                listener.onEmpty();
            }
        }

        // The request carries the stored account id, which is 0 when no user is stored, together
        // with what App.mafiaSecUser returns for the app context.
        GetAllStickersReqModel request = new GetAllStickersReqModel(userRepository.getAccountId(), App.mafiaSecUser(App.appContext));
        // This object is passed to the dispatcher as its MemberListener.
        remote.enqueue(new ApiRequestDispatcher(remote, request, this, 20));
    }

    /**
     * Maps every Sticker row to an ImageInfo. An empty table gives an empty list, not null.
     */
    public ArrayList<ImageInfo> loadStickers() {
        // Trace the Room query as a child of the current Sentry span, if any
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.StickerDao");
        } else {
            span = null;
        }
        RoomSqlStatement query = RoomSqlStatement.acquire(0, "SELECT * FROM Sticker");
        ((RoomDatabase) stickerDao.database).assertNotMainThread();
        // Room's assertNotMainThread just above throws on the main thread, so this method needs a
        // worker thread.
        Cursor cursor = RoomCursorHelper.query((RoomDatabase) stickerDao.database, query, false);
        ArrayList<ImageInfo> stickers;
        try {
            // Each lookup throws if the table lacks that column, so a renamed column fails the
            // read instead of filling the wrong fields.
            int idIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "id");
            int stickerIdIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "stickerID");
            int nameIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "name");
            int gemsToBuyIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "gemsToBuy");
            int statusIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "status");
            int isBoughtIndex = TextBindingAdapter.getColumnIndexOrThrow(cursor, "isBought");
            // Sized to the row count so the list does not grow while it is filled.
            stickers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int stickerId = cursor.getInt(stickerIdIndex);
                // Only name may come back null; the numeric columns are read directly.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                long gemsToBuy = cursor.getLong(gemsToBuyIndex);
                int status = cursor.getInt(statusIndex);
                int isBought = cursor.getInt(isBoughtIndex);
                stickers.add(new ImageInfo(id, stickerId, name, gemsToBuy, status, isBought));
            }
        } finally {
            // Runs even when mapping throws: the cursor is closed, the span finished and the query
            // released. This read sets no span status, unlike the writes below.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
        return stickers;
    }

    /**
     * Each call makes a new InvalidationObserver and a new LiveData over the Sticker table, and
     * passes the same 3 to both. observeForever keeps the observer attached without any lifecycle,
     * and the query is rerun through DaoQueryTask whenever Room reports a change to Sticker.
     */
    public void observeStickers() {
        observer = new InvalidationObserver(this, 3);
        RoomSqlStatement query = RoomSqlStatement.acquire(0, "SELECT * FROM Sticker");
        ((RoomDatabase) stickerDao.database).getInvalidationTracker().createLiveData(new String[]{"Sticker"}, new DaoQueryTask(stickerDao, 3, query)).observeForever(observer);
    }

    /**
     * Runs the DAO's shared delete statement inside a transaction. The statement goes back to the
     * DAO in finally so it can be used again.
     */
    public void clearStickers() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.StickerDao");
        } else {
            span = null;
        }
        ((RoomDatabase) stickerDao.database).assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) stickerDao.deleteStatement).acquire();
        ((RoomDatabase) stickerDao.database).beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the delete back and the span gets no OK status.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) stickerDao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) stickerDao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) stickerDao.deleteStatement).release(statement);
        }
    }

    /**
     * The delete commits in its own transaction before the insert's transaction begins. If the
     * insert throws, the table is left without the old rows and the listener is not told.
     */
    @Override
    public void onItems(ArrayList items) {
        clearStickers();

        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.StickerDao");
        } else {
            span = null;
        }
        ((RoomDatabase) stickerDao.database).assertNotMainThread();
        ((RoomDatabase) stickerDao.database).beginTransaction();
        try {
            ((InsertionAdapter) stickerDao.insertionAdapter).insert(items);
            ((RoomDatabase) stickerDao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) stickerDao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
        }

        // Reached only after both writes have committed, and forwards the same list that was
        // stored.
        if (listener != null) {
            listener.onItems(items);
        }
    }

    @Override
    public void onEmpty() {
        if (listener != null) {
            listener.onEmpty();
        }
    }
}
