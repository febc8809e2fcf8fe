/*
 * Carries out OfflineNewsDao on a RoomDatabase. The constructor builds four reusable statements:
 * an insert-or-replace adapter, a delete-by-msid adapter, and shared statements for the two bulk
 * deletes. Each write runs in a transaction that commits only if no exception occurs, and the bulk
 * deletes release their statement in finally. Each read borrows a pooled RoomSQLiteQuery, binds
 * its arguments, and closes the cursor and releases the query in finally. Rows become OfflineNews
 * objects, with the news column decoded by DataTypeConverters.
 */
package com.et.prime.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.et.prime.database.DataTypeConverters;
import com.et.prime.database.model.OfflineNews;
import com.et.prime.model.pojo.News;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class OfflineNewsDao_Impl implements OfflineNewsDao {
  // The database every statement and query runs against; its transactions wrap each write below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOfflineNews;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfflineNews;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentEditions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfflineNewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 4 follow the column order in the INSERT text, so changing one means
    // changing both.
    this.__insertionAdapterOfOfflineNews = new EntityInsertionAdapter<OfflineNews>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offline_news`(`msid`,`last_modified_time`,`news`,`news_type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineNews value) {
        // msid is NOT NULL in the table, so binding NULL here makes the insert fail with a
        // constraint error.
        if (value.getMsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsid());
        }
        stmt.bindLong(2, value.getLastModifiedTime());
        final String _tmp;
        // The News object is stored as its JSON text; reading it back goes through fromJsonString.
        _tmp = DataTypeConverters.toJsonString(value.getNews());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getNewsType());
      }
    };
    // Deletes by primary key only, so every other field of the passed entities is ignored.
    this.__deletionAdapterOfOfflineNews = new EntityDeletionOrUpdateAdapter<OfflineNews>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offline_news` WHERE `msid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineNews value) {
        if (value.getMsid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsid());
        }
      }
    };
    // A shared statement is compiled once and reused; acquire and release must be paired, as the
    // methods below do in finally.
    this.__preparedStmtOfDeleteCurrentEditions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_news WHERE news_type = '1' and last_modified_time < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_news";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<OfflineNews> newsList) {
    // One transaction covers the whole list: if any row fails, none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineNews.insert(newsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(OfflineNews offlineNews) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineNews.insert(offlineNews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<OfflineNews> newsList) {
    __db.beginTransaction();
    try {
      // Binds each entity's msid and runs the delete; entities with no matching row delete
      // nothing.
      __deletionAdapterOfOfflineNews.handleMultiple(newsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCurrentEditions(Long maxTime) {
    // The statement is acquired before the transaction and released after it ends, even when the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentEditions.acquire();
    __db.beginTransaction();
    try {
      // A bound NULL makes last_modified_time < NULL never true, so nothing is deleted.
      if (maxTime == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, maxTime);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCurrentEditions.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int getCountOfflineNews(String msid) {
    final String _sql = "SELECT COUNT(*) FROM  offline_news WHERE msid = ? ";
    // Borrows a pooled query with one argument slot; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // COUNT(*) returns one row even when nothing matches, so the 0 fallback only covers an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfflineNews() {
    final String _sql = "SELECT COUNT(*) FROM  offline_news";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfflineNewsType(int newsType) {
    final String _sql = "SELECT COUNT(*) FROM  offline_news WHERE news_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, matching the INTEGER news_type column.
    _statement.bindLong(_argIndex, newsType);
    final Cursor _cursor = __db.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCurrentEdition(Long maxTime) {
    final String _sql = "SELECT COUNT(*) FROM offline_news WHERE news_type = '1' and last_modified_time > ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With type-1 rows at times 100 and 200 and maxTime 150, the count is 1; a null maxTime
    // compares with NULL and counts 0.
    if (maxTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, maxTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineNews> getofflineNews() {
    final String _sql = "SELECT * FROM  offline_news ORDER BY  last_modified_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is missing.
      final int _cursorIndexOfMsid = _cursor.getColumnIndexOrThrow("msid");
      final int _cursorIndexOfLastModifiedTime = _cursor.getColumnIndexOrThrow("last_modified_time");
      final int _cursorIndexOfNews = _cursor.getColumnIndexOrThrow("news");
      final int _cursorIndexOfNewsType = _cursor.getColumnIndexOrThrow("news_type");
      // Sized to the row count, so the list never grows while filling.
      final List<OfflineNews> _result = new ArrayList<OfflineNews>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineNews _item;
        _item = new OfflineNews();
        final String _tmpMsid;
        _tmpMsid = _cursor.getString(_cursorIndexOfMsid);
        _item.setMsid(_tmpMsid);
        final long _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        _item.setLastModifiedTime(_tmpLastModifiedTime);
        final News _tmpNews;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNews);
        // A NULL news column yields a null News, since Gson returns null for null input.
        _tmpNews = DataTypeConverters.fromJsonString(_tmp);
        _item.setNews(_tmpNews);
        final int _tmpNewsType;
        _tmpNewsType = _cursor.getInt(_cursorIndexOfNewsType);
        _item.setNewsType(_tmpNewsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineNews> getPreviousDownloadedNewsList(int limit) {
    // Ascending order puts the oldest rows first: with limit 3, the three rows with the smallest
    // last_modified_time come back.
    final String _sql = "SELECT * FROM offline_news ORDER BY  last_modified_time ASC LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, so -1 returns every row.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMsid = _cursor.getColumnIndexOrThrow("msid");
      final int _cursorIndexOfLastModifiedTime = _cursor.getColumnIndexOrThrow("last_modified_time");
      final int _cursorIndexOfNews = _cursor.getColumnIndexOrThrow("news");
      final int _cursorIndexOfNewsType = _cursor.getColumnIndexOrThrow("news_type");
      final List<OfflineNews> _result = new ArrayList<OfflineNews>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineNews _item;
        _item = new OfflineNews();
        final String _tmpMsid;
        _tmpMsid = _cursor.getString(_cursorIndexOfMsid);
        _item.setMsid(_tmpMsid);
        final long _tmpLastModifiedTime;
        _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        _item.setLastModifiedTime(_tmpLastModifiedTime);
        final News _tmpNews;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNews);
        // Same decoding as in getofflineNews; both loops must change together if the entity gains
        // columns.
        _tmpNews = DataTypeConverters.fromJsonString(_tmp);
        _item.setNews(_tmpNews);
        final int _tmpNewsType;
        _tmpNewsType = _cursor.getInt(_cursorIndexOfNewsType);
        _item.setNewsType(_tmpNewsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
