package app.data;

import android.database.Cursor;

import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data2.OneofAccessors;
import app.room.events.GroupListener;
import app.room.events.RequestExecutor;

import dao.InsertionAdapter;

import java.util.ArrayList;

import items.PlayerInfo;

/**
 * The round-frame store: the RoundFrame table, read through its DAO, and the request that
 * refreshes it. Same replace-then-relay pattern as the tombstone and sticker stores: a new list
 * from the server replaces the table and goes on to listener.
 */
public final class FrameRepository implements GroupListener {
    public RequestExecutor requestExecutor;
    public UserRepository userRepository;
    /** The RoundFrame table's DAO. */
    public OneofAccessors dao;
    public GroupListener listener;
    public Observer observer;

    /** Replaces the stored frames with items (PlayerInfo rows), then hands the same list on. */
    @Override
    public void onItems(ArrayList items) {
        RoomDatabase database = (RoomDatabase) dao.database;
        SharedSQLiteStatement delete = (SharedSQLiteStatement) dao.deleteStatement;
        SupportSQLiteStatement statement = delete.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((InsertionAdapter) dao.insertionAdapter).insert((Iterable) items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            delete.release(statement);
        }
        if (listener != null) {
            listener.onItems(items);
        }
    }

    @Override
    public void onDone() {
        listener.onDone();
    }

    @Override
    public void onError2(String message) {
        listener.onError2(message);
    }

    /** Every stored frame, in table order; an empty list for an empty table. */
    public ArrayList<PlayerInfo> loadRoundFrames() {
        RoomDatabase database = (RoomDatabase) dao.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RoundFrame", 0);
        Cursor cursor = database.query(query, null);
        ArrayList<PlayerInfo> frames;
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int frameIdIndex = cursor.getColumnIndexOrThrow("roundFrameID");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int gemsToBuyIndex = cursor.getColumnIndexOrThrow("gemsToBuy");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int isBoughtIndex = cursor.getColumnIndexOrThrow("isBought");
            frames = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                frames.add(new PlayerInfo(cursor.getInt(idIndex), cursor.getInt(frameIdIndex), name,
                        cursor.getLong(gemsToBuyIndex), cursor.getInt(statusIndex), cursor.getInt(isBoughtIndex)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return frames;
    }

    /**
     * Re-reads the table whenever RoundFrame changes (a purchase marks a frame bought) and hands
     * the rows to listener.
     */
    public void observeRoundFrames() {
        RoomDatabase database = (RoomDatabase) dao.database;
        observer = rows -> {
            if (listener != null && rows != null) {
                listener.onItems((ArrayList) rows);
            }
        };
        database.getInvalidationTracker().createLiveData(new String[]{"RoundFrame"}, false, this::loadRoundFrames)
                .observeForever(observer);
    }
}
