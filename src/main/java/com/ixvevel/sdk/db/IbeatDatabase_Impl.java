package com.ixvevel.sdk.db;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AtomicHelperBase;
import unnamed.DatabaseConfiguration;
import unnamed.Migration;
import unnamed.PreMigrateTask;
import unnamed.Result;
import unnamed.RoomOpenHelperDelegate;
import unnamed.SchemaCallback;
import unnamed.ServiceConfig;
import unnamed.Source2;
import unnamed.SupportDatabase;
import unnamed.TableColumn;
import unnamed.TableInfo;
import unnamed.ValidationResult;

/**
 * Generated implementation of IbeatDatabase over a single table, EventObject. The DDL in
 * createAllTables, the identity hash and the column map in onValidateSchema must all describe the
 * same schema.
 */
public final class IbeatDatabase_Impl extends IbeatDatabase {
  private volatile EventLogDao _eventLogDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database first opens it if needed, so the DELETE below runs against the
    // opened file.
    final SupportDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `EventObject`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL WAL checkpoint copies the committed DELETE from the write-ahead log into the main
      // file, so the VACUUM that follows can shrink it.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the space is left unreclaimed.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ServiceConfig createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new ServiceConfig(this, _shadowTablesMap, _viewTables, "EventObject");
  }

  @Override
  public Result createOpenHelper(final DatabaseConfiguration configuration) {
    final RoomOpenHelperDelegate _openCallback = new RoomOpenHelperDelegate(configuration, new SchemaCallback(5) {
      @Override
      public void createAllTables(final SupportDatabase db) {
        // Nullability here must match the notNull flags in onValidateSchema. For example, url is
        // NOT NULL here and true there, while referrer is nullable here and false there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventObject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `page_open_time` INTEGER, `status` INTEGER NOT NULL, `activeTime` INTEGER, `totalTime` INTEGER, `referrer` TEXT, `authors` TEXT, `agency` TEXT, `publishTime` INTEGER, `contentType` TEXT, `hostId` INTEGER, `sections` TEXT, `tags` TEXT, `primeType` INTEGER, `objectId` TEXT, `eventType` INTEGER, `visitorCategory` INTEGER, `excluded` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row. The stored hash is what
        // later opens compare against, so changing the DDL without changing the hash makes opens
        // fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a31f37e63bb43153f0d8d8c7f8eb160e')");
      }

      @Override
      public void dropAllTables(final SupportDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `EventObject`");
        if (mCallbacks != null) {
          // callbacks do no work on destructive migration
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onCreate(final SupportDatabase db) {
        if (mCallbacks != null) {
          // callbacks do no work on creation
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onOpen(final SupportDatabase db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, because both may
        // use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportDatabase db) {
        AtomicHelperBase.run(new PreMigrateTask(db));
      }

      @Override
      public void onPostMigrate(final SupportDatabase db) {
      }

      @Override
      public ValidationResult onValidateSchema(final SupportDatabase db) {
        // The capacity of 19 equals the column count. The entries must mirror the CREATE TABLE: a
        // differing name, type or nullability makes validation fail.
        final HashMap<String, TableColumn> _columnsEventObject = new HashMap<String, TableColumn>(19);
        _columnsEventObject.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsEventObject.put("url", new TableColumn(0, 1, "url", "TEXT", null, true));
        _columnsEventObject.put("page_open_time", new TableColumn(0, 1, "page_open_time", "INTEGER", null, false));
        _columnsEventObject.put("status", new TableColumn(0, 1, "status", "INTEGER", null, true));
        _columnsEventObject.put("activeTime", new TableColumn(0, 1, "activeTime", "INTEGER", null, false));
        _columnsEventObject.put("totalTime", new TableColumn(0, 1, "totalTime", "INTEGER", null, false));
        _columnsEventObject.put("referrer", new TableColumn(0, 1, "referrer", "TEXT", null, false));
        _columnsEventObject.put("authors", new TableColumn(0, 1, "authors", "TEXT", null, false));
        _columnsEventObject.put("agency", new TableColumn(0, 1, "agency", "TEXT", null, false));
        _columnsEventObject.put("publishTime", new TableColumn(0, 1, "publishTime", "INTEGER", null, false));
        _columnsEventObject.put("contentType", new TableColumn(0, 1, "contentType", "TEXT", null, false));
        _columnsEventObject.put("hostId", new TableColumn(0, 1, "hostId", "INTEGER", null, false));
        _columnsEventObject.put("sections", new TableColumn(0, 1, "sections", "TEXT", null, false));
        _columnsEventObject.put("tags", new TableColumn(0, 1, "tags", "TEXT", null, false));
        _columnsEventObject.put("primeType", new TableColumn(0, 1, "primeType", "INTEGER", null, false));
        _columnsEventObject.put("objectId", new TableColumn(0, 1, "objectId", "TEXT", null, false));
        _columnsEventObject.put("eventType", new TableColumn(0, 1, "eventType", "INTEGER", null, false));
        _columnsEventObject.put("visitorCategory", new TableColumn(0, 1, "visitorCategory", "INTEGER", null, false));
        _columnsEventObject.put("excluded", new TableColumn(0, 1, "excluded", "TEXT", null, false));
        final HashSet _foreignKeysEventObject = new HashSet(0);
        final HashSet _indicesEventObject = new HashSet(0);
        final TableInfo _infoEventObject = new TableInfo("EventObject", _columnsEventObject, _foreignKeysEventObject, _indicesEventObject);
        final TableInfo _existingEventObject = TableInfo.read(db);
        // A mismatch is reported as a failed result carrying both schema descriptions rather than
        // as an exception.
        if (!_infoEventObject.equals(_existingEventObject)) {
          return new ValidationResult(false, "EventObject(com.ixvevel.sdk.db.EventObject).\n"
                  + " Expected:\n" + _infoEventObject + "\n"
                  + " Found:\n" + _existingEventObject);
        }
        return new ValidationResult(true, null);
      }
    });
    final Context _context = configuration.context;
    final Source2 _sqliteConfig = new Source2(_context, configuration.name, _openCallback, false, false);
    return configuration.factory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No auto-migrations are declared, so version changes rely on explicitly supplied migrations
    // or on dropAllTables.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventLogDao.class, EventLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EventLogDao eventLogDao() {
    // Double-checked locking. The field is volatile so another thread never sees a DAO whose
    // construction is not yet complete, and at most one instance is created per database.
    if (_eventLogDao != null) {
      return _eventLogDao;
    } else {
      synchronized(this) {
        if(_eventLogDao == null) {
          _eventLogDao = new EventLogDao_Impl(this);
        }
        return _eventLogDao;
      }
    }
  }
}
