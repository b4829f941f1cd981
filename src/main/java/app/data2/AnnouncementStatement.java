package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AnnouncementStatement extends SharedSQLiteStatement {
    public final int type;

    public AnnouncementStatement(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    /**
     * Type 0 marks the announcement with the bound id as read; any other type deletes every row.
     */
    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "UPDATE Announcements SET markAsRead = 1 WHERE id = ?";
            default:
                return "DELETE FROM Announcements";
        }
    }
}
