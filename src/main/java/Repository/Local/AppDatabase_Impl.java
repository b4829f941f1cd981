/*
 * Concrete Room database that owns the SQLite open helper, an invalidation tracker over seven
 * tables, and one lazily created instance of each data accessor. createOpenHelper wires a
 * DatabaseSchemaCallback bound to this instance into a RoomOpenHelper. init keeps the builder
 * callbacks for that path to read. Each accessor getter uses double-checked locking on its
 * volatile field, so concurrent first calls share one instance. clearAllTables empties all seven
 * tables in one transaction, then checkpoints the WAL and compacts the file.
 */
package Repository.Local;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.data.DatabaseSchemaCallback;

import app.data2.AnnouncementRepository;
import app.data2.TombstoneStatement;
import dao.InsertionAdapter;
import app.data2.OneofAccessors;
import app.data2.RoundFrameSqlQuery;
import app.data2.QueryHolder;
import dao.QueryHolderStatement;
import app.data2.SettingsDao;
import app.data2.Dsn;
import app.data2.EnvelopeBuilder;
import app.data2.UserDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of these seven fields caches one accessor and stays null until its getter first runs;
  // volatile lets the getter's unlocked null check see a fully built instance.
  public volatile UserDao _userDao;

  public volatile SettingsDao _settingsDao;

  public volatile QueryHolder _queryHolder;

  public volatile OneofAccessors _oneofAccessors;

  public volatile EnvelopeBuilder _envelopeBuilder;

  public volatile Dsn _dsn;

  public volatile AnnouncementRepository _announcementRepository;

  // DatabaseSchemaCallback drives the open connection from outside this class: g holds the
  // callbacks given to the builder, a keeps the open connection and j starts invalidation tracking.
  public List g;

  @Override
  public void init(DatabaseConfiguration config) {
    // The base initialization must run first; only then is the builder's callback list copied into
    // g.
    super.init(config);
    g = config.callbacks;
  }

  public final void a(SupportSQLiteDatabase connection) {
    // Replaces whatever connection the base class held in mDatabase with the one passed in.
    mDatabase = connection;
  }

  public final void j(SupportSQLiteDatabase connection) {
    // Hands the connection to the base class so invalidation tracking starts for the tables named
    // in createInvalidationTracker.
    internalInitInvalidationTracker(connection);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below all
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so if any statement throws, none of the tables is
      // left emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `Avatar`");
      _db.execSQL("DELETE FROM `RoundFrame`");
      _db.execSQL("DELETE FROM `Tombstone`");
      _db.execSQL("DELETE FROM `Sticker`");
      _db.execSQL("DELETE FROM `Announcements`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; without setTransactionSuccessful having run, the deletes
      // are rolled back.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file before compaction; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, as when clearAllTables is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the opened file against the identity hash and legacy hash strings
    // passed here, so they must stay in step with the schema the callback creates.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaCallback(this, 19, 0), "a1849adccf8bccbffc4c34f6418cbe23", "c727f78d75ddd90982b6877a9c20b06c");
    final Context context = config.context;
    // A missing context is rejected before the helper builder is made, so the error surfaces here
    // as IllegalArgumentException.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    // false keeps the database file in the normal databases directory rather than the no-backup
    // directory.
    _sqliteConfig.noBackupDirectory(false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty; the seven names that follow
    // are the tables whose changes observers are told about.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","Settings","Avatar","RoundFrame","Tombstone","Sticker","Announcements");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Every accessor class maps to an empty list, so none of them needs a type converter supplied
    // through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnnouncementRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Dsn.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OneofAccessors.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QueryHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EnvelopeBuilder.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final UserDao userDao() {
    // Fast path: once created, the accessor is returned without locking; the second null check
    // inside synchronized(this) stops two threads that both saw null from building two instances.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          final UserDao dao = new UserDao(this);
          // Both fields are set before the instance is published to _userDao, so a thread reading
          // the volatile field never sees a half-wired accessor.
          dao.database = this;
          // The third InsertionAdapter argument differs per accessor (1 here, then 2, 4, 5 and 0
          // below); keep each value paired with its own accessor.
          dao.insertionAdapter = new InsertionAdapter(dao, this, 1);
          _userDao = dao;
        }
        return _userDao;
      }
    }
  }

  @Override
  public final SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          final SettingsDao dao = new SettingsDao(this);
          dao.database = this;
          dao.insertionAdapter = new InsertionAdapter(dao, this, 2);
          _settingsDao = dao;
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public final QueryHolder queryHolder() {
    if (_queryHolder != null) {
      return _queryHolder;
    } else {
      synchronized(this) {
        if(_queryHolder == null) {
          final QueryHolder dao = new QueryHolder();
          dao.database = this;
          dao.insertionAdapter = new InsertionAdapter(dao, this, 4);
          // The three statements share one class and differ only by index 0, 1 or 2; swapping the
          // indexes would change which statement each field holds.
          dao.markBoughtStatement = new QueryHolderStatement(this, 0);
          dao.unmarkBoughtStatement = new QueryHolderStatement(this, 1);
          dao.deleteStatement = new QueryHolderStatement(this, 2);
          _queryHolder = dao;
        }
        return _queryHolder;
      }
    }
  }

  @Override
  public final OneofAccessors oneofAccessors() {
    if (_oneofAccessors != null) {
      return _oneofAccessors;
    } else {
      synchronized(this) {
        if(_oneofAccessors == null) {
          final OneofAccessors dao = new OneofAccessors();
          dao.database = this;
          dao.insertionAdapter = new InsertionAdapter(dao, this, 5);
          // Same layout as queryHolder, built with RoundFrameSqlQuery and insertion adapter value
          // 5.
          dao.markBoughtStatement = new RoundFrameSqlQuery(this, 0);
          dao.unmarkBoughtStatement = new RoundFrameSqlQuery(this, 1);
          dao.deleteStatement = new RoundFrameSqlQuery(this, 2);
          _oneofAccessors = dao;
        }
        return _oneofAccessors;
      }
    }
  }

  @Override
  public final EnvelopeBuilder envelopeBuilder() {
    if (_envelopeBuilder != null) {
      return _envelopeBuilder;
    } else {
      synchronized(this) {
        if(_envelopeBuilder == null) {
          final EnvelopeBuilder dao = new EnvelopeBuilder();
          dao.database = this;
          dao.insertionAdapter = new InsertionAdapter(dao, this, 0);
          // Same layout again, built with TombstoneStatement and insertion adapter value 0.
          dao.markBoughtStatement = new TombstoneStatement(this, 0);
          dao.unmarkBoughtStatement = new TombstoneStatement(this, 1);
          dao.deleteStatement = new TombstoneStatement(this, 2);
          _envelopeBuilder = dao;
        }
        return _envelopeBuilder;
      }
    }
  }

  @Override
  public final Dsn dsn() {
    if (_dsn != null) {
      return _dsn;
    } else {
      synchronized(this) {
        if(_dsn == null) {
          // Dsn and AnnouncementRepository take only the database in their constructors; no
          // adapter or statement fields are set for them here.
          _dsn = new Dsn(this);
        }
        return _dsn;
      }
    }
  }

  @Override
  public final AnnouncementRepository announcementRepository() {
    if (_announcementRepository != null) {
      return _announcementRepository;
    } else {
      synchronized(this) {
        if(_announcementRepository == null) {
          _announcementRepository = new AnnouncementRepository(this);
        }
        return _announcementRepository;
      }
    }
  }
}
