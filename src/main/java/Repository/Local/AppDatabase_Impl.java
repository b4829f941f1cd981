package Repository.Local;

import E1.H_2;
import E1.c_2;
import E1.n_2;

import F1.a_2;

import J1.b_2;
import J1.d_2;

import android.content.Context;

import app.data.DatabaseSchemaCallback;

import app.data2.AnnouncementRepository;
import dao.EnvelopeBuilderStatement;
import dao.InsertionAdapter;
import app.data2.OneofAccessors;
import dao.OneofAccessorsStatement;
import app.data2.QueryHolder;
import dao.QueryHolderStatement;
import app.data2.SettingsDao;
import dao.SettingsStatement;
import app.data2.Dsn;
import app.data2.EnvelopeBuilder;
import app.data2.UserDao;
import dao.UserStatement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked null check in its accessor sees a DAO that is
  // fully wired before it is published.
  public volatile UserDao _userDao;

  public volatile SettingsDao _settingsDao;

  public volatile QueryHolder _queryHolder;

  public volatile OneofAccessors _oneofAccessors;

  public volatile EnvelopeBuilder _envelopeBuilder;

  public volatile Dsn _dsn;

  public volatile AnnouncementRepository _announcementRepository;

  @Override
  public final d_2 e(c_2 config) {
    final H_2 _openCallback = new H_2(config, new DatabaseSchemaCallback(this, 19, 0), "a1849adccf8bccbffc4c34f6418cbe23", "c727f78d75ddd90982b6877a9c20b06c");
    final Context context = config.b;
    // A null context is rejected here with IllegalArgumentException, before any open helper is
    // requested from the factory.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b_2 _sqliteConfig = new b_2();
    _sqliteConfig.a = context;
    _sqliteConfig.b = config.c;
    _sqliteConfig.c = _openCallback;
    _sqliteConfig.d = false;
    return config.a.k(_sqliteConfig);
  }

  @Override
  public final n_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the seven table names passed in. Both maps are empty, so no shadow tables or
    // view-to-table links are declared.
    return new n_2(this, _shadowTablesMap, _viewTables, "UserInfo","Settings","Avatar","RoundFrame","Tombstone","Sticker","Announcements");
  }

  @Override
  public final List f() {
    // The returned list is empty and fixed-size, so adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new a_2[0]);
  }

  @Override
  public final Set g() {
    return new HashSet<>();
  }

  @Override
  public final Map h() {
    // Each DAO class is registered with an empty immutable list. The map itself is a new mutable
    // HashMap on every call.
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

  // This is a double-checked lazy build. Once the DAO exists, callers skip the lock. The second
  // check under the lock stops two racing threads from each building and publishing their own DAO.
  @Override
  public final UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Every accessor locks on this database, so the first build of one DAO briefly blocks the
      // first build of any other.
      synchronized(this) {
        if(_userDao == null) {
          final UserDao dao = new UserDao();
          dao.database = this;
          dao.insertionAdapter = new InsertionAdapter(dao, this, 1);
          dao.firstStatement = new UserStatement(this, 0);
          dao.secondStatement = new UserStatement(this, 1);
          dao.thirdStatement = new UserStatement(this, 2);
          // The DAO is published only after all of its fields are set. Assigning the field earlier
          // would let the unlocked check hand out a half-wired DAO.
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
          final SettingsDao dao = new SettingsDao();
          dao.database = this;
          dao.insertionAdapter = new InsertionAdapter(dao, this, 2);
          dao.firstStatement = new SettingsStatement(this, 0);
          new SettingsStatement(this, 1);
          dao.thirdStatement = new SettingsStatement(this, 2);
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
          dao.firstStatement = new QueryHolderStatement(this, 0);
          dao.secondStatement = new QueryHolderStatement(this, 1);
          dao.thirdStatement = new QueryHolderStatement(this, 2);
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
          dao.firstStatement = new OneofAccessorsStatement(this, 0);
          dao.secondStatement = new OneofAccessorsStatement(this, 1);
          dao.thirdStatement = new OneofAccessorsStatement(this, 2);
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
          dao.firstStatement = new EnvelopeBuilderStatement(this, 0);
          dao.secondStatement = new EnvelopeBuilderStatement(this, 1);
          dao.thirdStatement = new EnvelopeBuilderStatement(this, 2);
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
