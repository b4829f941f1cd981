/*
 * Declares the Room database contract as an abstract RoomDatabase with seven abstract accessor
 * getters. The generated subclass AppDatabase_Impl builds each accessor lazily and wires it to
 * this database.
 */
package Repository.Local;

import androidx.room.RoomDatabase;

import app.data2.AnnouncementRepository;
import app.data2.QueryHolder;
import app.data2.OneofAccessors;
import app.data2.SettingsDao;
import app.data2.Dsn;
import app.data2.EnvelopeBuilder;
import app.data2.UserDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract SettingsDao settingsDao();
    public abstract QueryHolder queryHolder();
    public abstract OneofAccessors oneofAccessors();
    public abstract EnvelopeBuilder envelopeBuilder();
    public abstract Dsn dsn();
    public abstract AnnouncementRepository announcementRepository();
}
