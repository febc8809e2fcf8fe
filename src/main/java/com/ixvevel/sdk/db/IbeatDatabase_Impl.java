/*
 * Provides the Room database for the single EventObject table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, opens and validates that table at schema version
 * 5, and the open-helper factory from the DatabaseConfiguration wraps that delegate. onOpen stores
 * the live connection and starts the InvalidationTracker, which watches only EventObject.
 * eventLogDao lazily hands out one shared EventLogDao_Impl bound to this database, and
 * clearAllTables empties the table off the main thread. The DDL in createAllTables, the column map
 * in onValidateSchema, the version and the identity hash must change together, or opening an
 * existing file fails validation.
 */
package com.ixvevel.sdk.db;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class IbeatDatabase_Impl extends IbeatDatabase {
  /**
   * Created on first use by eventLogDao; volatile so a thread that takes the unlocked fast path
   * still sees a fully constructed instance.
   */
  private volatile EventLogDao _eventLogDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below all
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      super.beginTransaction();
      db.execSQL("DELETE FROM `EventObject`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an enclosing
      // transaction on this connection is still open.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean only writes to EventObject notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventObject");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // 5 is the schema version. The hash passed as the last argument below is also written into
    // room_master_table by createAllTables, so the two strings must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventObject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `page_open_time` INTEGER, `status` INTEGER NOT NULL, `activeTime` INTEGER, `totalTime` INTEGER, `referrer` TEXT, `authors` TEXT, `agency` TEXT, `publishTime` INTEGER, `contentType` TEXT, `hostId` INTEGER, `sections` TEXT, `tags` TEXT, `primeType` INTEGER, `objectId` TEXT, `eventType` INTEGER, `visitorCategory` INTEGER, `excluded` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that RoomOpenHelper compares on later opens to detect a
        // schema that differs from this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a31f37e63bb43153f0d8d8c7f8eb160e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used on destructive migration: dropping EventObject discards every stored event before
        // the table is rebuilt.
        db.execSQL("DROP TABLE IF EXISTS `EventObject`");
        if (mCallbacks != null) {
          // callbacks do no work on destructive migration
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          // callbacks do no work on creation
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised and before the user callbacks
        // run, since both work through this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected schema, column by column, mirroring createAllTables. The boolean is NOT NULL,
        // and the integer is the primary-key position, so only id has 1. The capacity of 19
        // matches the column count.
        final HashMap<String, TableInfo.Column> _columnsEventObject = new HashMap<String, TableInfo.Column>(19);
        _columnsEventObject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("page_open_time", new TableInfo.Column("page_open_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("activeTime", new TableInfo.Column("activeTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("agency", new TableInfo.Column("agency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("publishTime", new TableInfo.Column("publishTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("hostId", new TableInfo.Column("hostId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("primeType", new TableInfo.Column("primeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("eventType", new TableInfo.Column("eventType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("visitorCategory", new TableInfo.Column("visitorCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventObject.put("excluded", new TableInfo.Column("excluded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysEventObject = new HashSet(0);
        final HashSet _indicesEventObject = new HashSet(0);
        final TableInfo _infoEventObject = new TableInfo("EventObject", _columnsEventObject, _foreignKeysEventObject, _indicesEventObject);
        // Reads the actual columns, foreign keys and indices from the opened file; any difference,
        // such as a missing column or changed nullability, fails the comparison.
        final TableInfo _existingEventObject = TableInfo.read(db, "EventObject");
        if (!_infoEventObject.equals(_existingEventObject)) {
          // A false result makes RoomOpenHelper reject the database; the message prints both the
          // expected and the found schema.
          return new RoomOpenHelper.ValidationResult(false, "EventObject(com.ixvevel.sdk.db.EventObject).\n"
                  + " Expected:\n" + _infoEventObject + "\n"
                  + " Found:\n" + _existingEventObject);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a31f37e63bb43153f0d8d8c7f8eb160e");
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so moving between schema versions depends on
    // migrations or fallback set in the DatabaseConfiguration.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to check that each converter class EventLogDao_Impl reports has been
    // supplied to the database.
    _typeConvertersMap.put(EventLogDao.class, EventLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EventLogDao eventLogDao() {
    // Fast path without locking once the DAO exists. The second null check under the lock stops
    // two racing threads from each creating an instance.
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
