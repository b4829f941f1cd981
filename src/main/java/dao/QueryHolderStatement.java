package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The Avatar table's updates, like the Sticker and Tombstone ones: 0 marks the named avatar
 * bought, 1 unmarks it, any other value deletes every row.
 */
public final class QueryHolderStatement extends SharedSQLiteStatement {
    public final int type;

    public QueryHolderStatement(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    protected final String createQuery() {
        switch (this.type) {
            case 0:
                return "UPDATE Avatar SET isBought = 1  WHERE name =?";
            case 1:
                return "UPDATE Avatar SET isBought = 0 WHERE name =?";
            default:
                return "DELETE FROM Avatar";
        }
    }
}
