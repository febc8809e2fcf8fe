/*
 * Supplies the concrete database behind PrimeDatabase for its single offline_news table.
 * createOpenHelper wraps a RoomOpenHelper delegate, which creates, drops and checks the table, in
 * a SupportSQLiteOpenHelper made by the configured factory. onOpen then stores the database and
 * starts change tracking on offline_news. clearAllTables empties and compacts the table, and
 * getOfflineNewsDao lazily builds one shared OfflineNewsDao_Impl.
 */
package com.et.prime.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.et.prime.database.dao.OfflineNewsDao;
import com.et.prime.database.dao.OfflineNewsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class PrimeDatabase_Impl extends PrimeDatabase {
  // Volatile so the unsynchronised first read in getOfflineNewsDao sees a fully built DAO
  // published by another thread.
  private volatile OfflineNewsDao _offlineNewsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must match the @Database annotation, and the first hash passed here must equal the
    // one createAllTables writes into room_master_table, since the two are compared when the file
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // msid is the TEXT primary key and cannot be NULL; news holds JSON text from
        // DataTypeConverters and is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_news` (`msid` TEXT NOT NULL, `last_modified_time` INTEGER NOT NULL, `news` TEXT, `news_type` INTEGER NOT NULL, PRIMARY KEY(`msid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3a9baa2503717abf989fc141c9689a42\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `offline_news`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before tracking starts and before registered callbacks run, so
        // both can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The last Column argument is the primary-key position, 1 for msid and 0 for the rest; the
        // not-null flags mirror the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOfflineNews = new HashMap<String, TableInfo.Column>(4);
        _columnsOfflineNews.put("msid", new TableInfo.Column("msid", "TEXT", true, 1));
        _columnsOfflineNews.put("last_modified_time", new TableInfo.Column("last_modified_time", "INTEGER", true, 0));
        _columnsOfflineNews.put("news", new TableInfo.Column("news", "TEXT", false, 0));
        _columnsOfflineNews.put("news_type", new TableInfo.Column("news_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineNews = new TableInfo("offline_news", _columnsOfflineNews, _foreignKeysOfflineNews, _indicesOfflineNews);
        final TableInfo _existingOfflineNews = TableInfo.read(_db, "offline_news");
        // Any difference in columns, types, nullability or keys throws, printing both shapes so
        // the mismatch can be traced.
        if (! _infoOfflineNews.equals(_existingOfflineNews)) {
          throw new IllegalStateException("Migration didn't properly handle offline_news(com.et.prime.database.model.OfflineNews).\n"
                  + " Expected:\n" + _infoOfflineNews + "\n"
                  + " Found:\n" + _existingOfflineNews);
        }
      }
    }, "3a9baa2503717abf989fc141c9689a42", "30ca6aac0898b94720565f3eabbedf9a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "offline_news");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offline_news`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log; without WAL, VACUUM rebuilds the file to
      // reclaim the deleted rows' pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.isWriteAheadLoggingEnabled()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OfflineNewsDao getOfflineNewsDao() {
    // The lock-free fast path serves an existing DAO; the second null check inside the lock stops
    // two threads from each building one.
    if (_offlineNewsDao != null) {
      return _offlineNewsDao;
    } else {
      synchronized(this) {
        if(_offlineNewsDao == null) {
          _offlineNewsDao = new OfflineNewsDao_Impl(this);
        }
        return _offlineNewsDao;
      }
    }
  }
}
