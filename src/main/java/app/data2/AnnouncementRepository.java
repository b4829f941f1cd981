package app.data2;

import androidx.room.RoomDatabase;

import app.data.SettingsRepository;

import dao.InsertionAdapter;

/**
 * The Announcements table's DAO: the database, its insert adapter, the mark-as-read statement
 * and the statement that clears the table.
 */
public final class AnnouncementRepository implements SettingsRepository {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final AnnouncementStatement statement;
    public final AnnouncementStatement deleteAllStatement;

    public AnnouncementRepository(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 6);
        this.statement = new AnnouncementStatement(database, 0);
        this.deleteAllStatement = new AnnouncementStatement(database, 1);
    }
}
