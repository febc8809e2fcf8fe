/*
 * Implements the bookmark data-access interface on a Room database, mapping rows of bookmark_table
 * to BookmarkEntity objects and back. Writes go through three statement adapters built once in the
 * constructor: insert-or-replace, delete by id and update by id. Reads prepare their SQL on each
 * call and decode each row column by column, using the shared DateConverter for the timestamp.
 * Suspending methods hand their work to DBUtil.performSuspending with a continuation, and blocking
 * ones to DBUtil.performBlocking. The observable queries register bookmark_table with Room so they
 * re-run when that table changes, and every prepared statement is closed in a finally block after
 * its rows are read.
 */
package com.et.reader.bookmarks.room;

import androidx.room.EntityInsertionAdapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one database handle, three write adapters and one date converter for its whole life, and
 * every method shares them, so calls are only valid once the constructor has returned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookMarkDao_Impl implements BookMarkDao {
  // Database that every query and adapter runs against; it is passed to each DBUtil, RxRoom and
  // invalidation-tracker call.
  private final RoomDatabase __db;

  // Binds all six columns in table order; with OR REPLACE, a row that breaks a uniqueness
  // constraint is removed and the new one written, instead of the insert failing.
  private final EntityInsertAdapter<BookmarkEntity> __insertAdapterOfBookmarkEntity;

  // Matches rows by bookmark_id alone, so only the entity's id is bound and its other fields are
  // ignored.
  private final EntityDeleteOrUpdateAdapter<BookmarkEntity> __deleteAdapterOfBookmarkEntity;

  // Rewrites all six columns of the row whose bookmark_id equals the entity's id; OR ABORT makes a
  // constraint violation fail the statement rather than replace a row.
  private final EntityDeleteOrUpdateAdapter<BookmarkEntity> __updateAdapterOfBookmarkEntity;

  // Turns a Date into a Long for binding and a Long back into a Date when reading; the code here
  // maps a null Long to SQL NULL and back in both directions.
  private final DateConverter __dateConverter = new DateConverter();

  // Field initializers run before this body, so __dateConverter already exists when the insert and
  // update adapters capture it.
  public BookMarkDao_Impl(@androidx.annotation.NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter takes its SQL from createQuery and fills the placeholders through bind, and it
    // is reused by every later write call.
    this.__insertAdapterOfBookmarkEntity = new EntityInsertAdapter<BookmarkEntity>() {
      @Override
      @androidx.annotation.NonNull
      public String createQuery() {
        // Placeholder positions 1 to 6 follow this column list, so bind below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `bookmark_table` (`bookmark_id`,`bookmark_item`,`bookmark_time_stamp`,`bookmark_type`,`bookmark_string`,`is_bookmarked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@androidx.annotation.NonNull final SQLiteStatement statement,
          @androidx.annotation.NonNull final BookmarkEntity entity) {
        // Position 1 is bookmark_id; a null id is stored as SQL NULL rather than as text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getItem() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItem());
        }
        // The timestamp goes through the converter first, and a null result leaves column 3 NULL.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTimeStamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Type is a primitive int, so it is always bound as a number and needs no null branch.
        statement.bindLong(4, entity.getType());
        if (entity.getBmarkString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBmarkString());
        }
        // The flag is stored as 1 for true and 0 for false; every read method treats any nonzero
        // value as true.
        final int _tmp_1 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__deleteAdapterOfBookmarkEntity = new EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
      @Override
      @androidx.annotation.NonNull
      public String createQuery() {
        return "DELETE FROM `bookmark_table` WHERE `bookmark_id` = ?";
      }

      @Override
      public void bind(@androidx.annotation.NonNull final SQLiteStatement statement,
          @androidx.annotation.NonNull final BookmarkEntity entity) {
        // With a null id the WHERE clause compares against NULL, which in SQL matches no row, so
        // nothing is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfBookmarkEntity = new EntityDeleteOrUpdateAdapter<BookmarkEntity>() {
      @Override
      @androidx.annotation.NonNull
      public String createQuery() {
        // Seven placeholders: six for SET and a seventh for the WHERE key.
        return "UPDATE OR ABORT `bookmark_table` SET `bookmark_id` = ?,`bookmark_item` = ?,`bookmark_time_stamp` = ?,`bookmark_type` = ?,`bookmark_string` = ?,`is_bookmarked` = ? WHERE `bookmark_id` = ?";
      }

      @Override
      public void bind(@androidx.annotation.NonNull final SQLiteStatement statement,
          @androidx.annotation.NonNull final BookmarkEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getItem() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItem());
        }
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTimeStamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getType());
        if (entity.getBmarkString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBmarkString());
        }
        final int _tmp_1 = entity.isBookmarked() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // Position 7 binds the same id as position 1, so the row found is the one whose id the SET
        // writes back unchanged; this update cannot move a row to a new id.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final BookmarkEntity[] bookmark, final Continuation<? super Unit> $completion) {
    // The flags false, true request a writable connection inside a transaction, so every entity in
    // the array is written in one unit of work.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      __insertAdapterOfBookmarkEntity.insert(connection, bookmark);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void delete(final BookmarkEntity bookmark) {
    // Blocks the calling thread until the delete finishes in a write transaction; the affected-row
    // count from handle is discarded.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      __deleteAdapterOfBookmarkEntity.handle(connection, bookmark);
      return null;
    });
  }

  @Override
  public void updateBookMark(final BookmarkEntity... bookmark) {
    // Every entity in the varargs array is updated in the same transaction; an entity whose id has
    // no row changes nothing.
    DBUtil.performBlocking(__db, false, true, (connection) -> {
      __updateAdapterOfBookmarkEntity.handleMultiple(connection, bookmark);
      return null;
    });
  }

  @Override
  public Object cleanTable(final Continuation<? super Unit> $completion) {
    // With no WHERE clause, the statement removes every row of bookmark_table; one step is enough
    // because DELETE returns no rows.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      final String _sql = "DELETE FROM bookmark_table";
      SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public io.reactivex.Flowable getAllBookMarkIdsOrderByTimeStampDesc(
      ) {
    // Only the first row is read, so each emission is the single id with the largest timestamp,
    // not the whole list; under DESC, SQLite sorts NULL timestamps last.
    final String _sql = "select bookmark_id from bookmark_table order by bookmark_time_stamp desc";
    // Listing bookmark_table makes Room re-run the block whenever that table is written, and true
    // runs each query inside a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"bookmark_table"}, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        final String _result;
        // An empty table gives no row, and the block then returns null.
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BookmarkEntity> getRawBookMarks() {
    // There is no ORDER BY, so the rows come back in whatever order SQLite yields them.
    final String _sql = "select * from bookmark_table";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once by name before the loop; a missing column throws
        // instead of reading from a wrong index.
        final int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_id");
        final int _columnIndexOfBookmarkItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_item");
        final int _columnIndexOfBookmarkTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_time_stamp");
        final int _columnIndexOfBookmarkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_type");
        final int _columnIndexOfBookmarkString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_string");
        final int _columnIndexOfIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_bookmarked");
        final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>();
        // Each step advances one row, and the loop ends when step returns false, so an empty table
        // yields an empty list, not null.
        while (_stmt.step()) {
          final BookmarkEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfBookmarkId);
          }
          final String _tmpItem;
          if (_stmt.isNull(_columnIndexOfBookmarkItem)) {
            _tmpItem = null;
          } else {
            _tmpItem = _stmt.getText(_columnIndexOfBookmarkItem);
          }
          final Date _tmpTimeStamp;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfBookmarkTimeStamp)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkTimeStamp);
          }
          // A NULL timestamp reaches the converter as a null Long, and the Date it returns goes
          // straight into the entity.
          _tmpTimeStamp = __dateConverter.fromTimestamp(_tmp);
          final int _tmpType;
          // The cast narrows the stored long to int and keeps only its low 32 bits; for example,
          // 4294967297 becomes 1.
          _tmpType = (int) (_stmt.getLong(_columnIndexOfBookmarkType));
          final String _tmpBmarkString;
          if (_stmt.isNull(_columnIndexOfBookmarkString)) {
            _tmpBmarkString = null;
          } else {
            _tmpBmarkString = _stmt.getText(_columnIndexOfBookmarkString);
          }
          final boolean _tmpIsBookmarked;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBookmarked));
          // Any nonzero value counts as bookmarked: 1 and 2 both give true, and only 0 gives
          // false.
          _tmpIsBookmarked = _tmp_1 != 0;
          // Constructor arguments follow the column order id, item, timestamp, type, string, flag.
          _item = new BookmarkEntity(_tmpId,_tmpItem,_tmpTimeStamp,_tmpType,_tmpBmarkString,_tmpIsBookmarked);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when decoding throws part way through the
        // rows.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData getAllBookmarksLiveData() {
    // Rows come newest first by timestamp, and the whole list is rebuilt whenever bookmark_table
    // changes.
    final String _sql = "select * from bookmark_table order by bookmark_time_stamp desc";
    // Room's invalidation tracker re-runs this block after writes to bookmark_table and posts the
    // new list to active observers; true runs the query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_table"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_id");
        final int _columnIndexOfBookmarkItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_item");
        final int _columnIndexOfBookmarkTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_time_stamp");
        final int _columnIndexOfBookmarkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_type");
        final int _columnIndexOfBookmarkString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_string");
        final int _columnIndexOfIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_bookmarked");
        final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>();
        // The row decoding here matches getRawBookMarks, so any change to the column mapping has
        // to be repeated in every read method.
        while (_stmt.step()) {
          final BookmarkEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfBookmarkId);
          }
          final String _tmpItem;
          if (_stmt.isNull(_columnIndexOfBookmarkItem)) {
            _tmpItem = null;
          } else {
            _tmpItem = _stmt.getText(_columnIndexOfBookmarkItem);
          }
          final Date _tmpTimeStamp;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfBookmarkTimeStamp)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkTimeStamp);
          }
          _tmpTimeStamp = __dateConverter.fromTimestamp(_tmp);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfBookmarkType));
          final String _tmpBmarkString;
          if (_stmt.isNull(_columnIndexOfBookmarkString)) {
            _tmpBmarkString = null;
          } else {
            _tmpBmarkString = _stmt.getText(_columnIndexOfBookmarkString);
          }
          final boolean _tmpIsBookmarked;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBookmarked));
          _tmpIsBookmarked = _tmp_1 != 0;
          _item = new BookmarkEntity(_tmpId,_tmpItem,_tmpTimeStamp,_tmpType,_tmpBmarkString,_tmpIsBookmarked);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getAllBookMarksOrderByTimeStampDesc(final Continuation<? super List<BookmarkEntity>> $completion) {
    // Uses the same query as the LiveData method, but reads the rows once and returns them through
    // the continuation.
    final String _sql = "select * from bookmark_table order by bookmark_time_stamp desc";
    // The flags true, true give a read-only connection inside a transaction.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_id");
        final int _columnIndexOfBookmarkItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_item");
        final int _columnIndexOfBookmarkTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_time_stamp");
        final int _columnIndexOfBookmarkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_type");
        final int _columnIndexOfBookmarkString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_string");
        final int _columnIndexOfIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_bookmarked");
        final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>();
        while (_stmt.step()) {
          final BookmarkEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfBookmarkId);
          }
          final String _tmpItem;
          if (_stmt.isNull(_columnIndexOfBookmarkItem)) {
            _tmpItem = null;
          } else {
            _tmpItem = _stmt.getText(_columnIndexOfBookmarkItem);
          }
          final Date _tmpTimeStamp;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfBookmarkTimeStamp)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkTimeStamp);
          }
          _tmpTimeStamp = __dateConverter.fromTimestamp(_tmp);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfBookmarkType));
          final String _tmpBmarkString;
          if (_stmt.isNull(_columnIndexOfBookmarkString)) {
            _tmpBmarkString = null;
          } else {
            _tmpBmarkString = _stmt.getText(_columnIndexOfBookmarkString);
          }
          final boolean _tmpIsBookmarked;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBookmarked));
          _tmpIsBookmarked = _tmp_1 != 0;
          _item = new BookmarkEntity(_tmpId,_tmpItem,_tmpTimeStamp,_tmpType,_tmpBmarkString,_tmpIsBookmarked);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findById(final String bookId, final Continuation<? super BookmarkEntity> $completion) {
    // Returns at most one entity, because only the first matching row is read.
    final String _sql = "select * FROM bookmark_table WHERE bookmark_id =?";
    // The flags true, false give a read-only connection outside a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null bookId binds NULL, and bookmark_id = NULL is never true in SQL, so the result is
        // then null.
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookId);
        }
        final int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_id");
        final int _columnIndexOfBookmarkItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_item");
        final int _columnIndexOfBookmarkTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_time_stamp");
        final int _columnIndexOfBookmarkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_type");
        final int _columnIndexOfBookmarkString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_string");
        final int _columnIndexOfIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_bookmarked");
        final BookmarkEntity _result;
        // When no row matches, the result stays null, and the caller receives null through the
        // continuation.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfBookmarkId);
          }
          final String _tmpItem;
          if (_stmt.isNull(_columnIndexOfBookmarkItem)) {
            _tmpItem = null;
          } else {
            _tmpItem = _stmt.getText(_columnIndexOfBookmarkItem);
          }
          final Date _tmpTimeStamp;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfBookmarkTimeStamp)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkTimeStamp);
          }
          _tmpTimeStamp = __dateConverter.fromTimestamp(_tmp);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfBookmarkType));
          final String _tmpBmarkString;
          if (_stmt.isNull(_columnIndexOfBookmarkString)) {
            _tmpBmarkString = null;
          } else {
            _tmpBmarkString = _stmt.getText(_columnIndexOfBookmarkString);
          }
          final boolean _tmpIsBookmarked;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBookmarked));
          _tmpIsBookmarked = _tmp_1 != 0;
          _result = new BookmarkEntity(_tmpId,_tmpItem,_tmpTimeStamp,_tmpType,_tmpBmarkString,_tmpIsBookmarked);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findAllByIds(final List<String> bIds,
      final Continuation<? super List<BookmarkEntity>> $completion) {
    // The SQL text is built before the block runs, with one placeholder per list element; three
    // ids give "in(?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM bookmark_table WHERE bookmark_id in(");
    // The size is read now, but the list is iterated later when the block runs, so it must keep
    // the same length until then or the bound count will not match the placeholders.
    final int _inputSize = bIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Arguments are bound at positions 1, 2, 3 and so on in list order; a null element binds
        // NULL and matches no row.
        for (String _item : bIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_id");
        final int _columnIndexOfBookmarkItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_item");
        final int _columnIndexOfBookmarkTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_time_stamp");
        final int _columnIndexOfBookmarkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_type");
        final int _columnIndexOfBookmarkString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmark_string");
        final int _columnIndexOfIsBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_bookmarked");
        final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>();
        // With no ORDER BY, the result need not follow the order of bIds; an id with no row is
        // simply absent, and a repeated id yields its row once.
        while (_stmt.step()) {
          final BookmarkEntity _item_1;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfBookmarkId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfBookmarkId);
          }
          final String _tmpItem_1;
          if (_stmt.isNull(_columnIndexOfBookmarkItem)) {
            _tmpItem_1 = null;
          } else {
            _tmpItem_1 = _stmt.getText(_columnIndexOfBookmarkItem);
          }
          final Date _tmpTimeStamp;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfBookmarkTimeStamp)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBookmarkTimeStamp);
          }
          _tmpTimeStamp = __dateConverter.fromTimestamp(_tmp);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfBookmarkType));
          final String _tmpBmarkString;
          if (_stmt.isNull(_columnIndexOfBookmarkString)) {
            _tmpBmarkString = null;
          } else {
            _tmpBmarkString = _stmt.getText(_columnIndexOfBookmarkString);
          }
          final boolean _tmpIsBookmarked;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBookmarked));
          _tmpIsBookmarked = _tmp_1 != 0;
          _item_1 = new BookmarkEntity(_tmpId,_tmpItem_1,_tmpTimeStamp,_tmpType,_tmpBmarkString,_tmpIsBookmarked);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    // Deletes by id without loading the entity first, inside a write transaction; a null id
    // deletes nothing.
    final String _sql = "DELETE FROM bookmark_table WHERE bookmark_id =?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step executes the delete, and the number of rows removed is not reported.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllById(final List<String> bmId,
      final Continuation<? super Unit> $completion) {
    // Placeholders are built the same way as in findAllByIds: the list length fixes the number of
    // ? marks, so the list must not change size before the block binds it.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM bookmark_table WHERE bookmark_id in(");
    final int _inputSize = bmId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : bmId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One execution covers the whole list, so all listed ids are removed by a single statement
        // within the write transaction.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public List<String> getAllIds() {
    // Reads the ids without ordering, on a read-only connection outside a transaction, and blocks
    // the caller until done.
    final String _sql = "select bookmark_id from bookmark_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A NULL id is kept in the list as null rather than skipped, so the list size always
          // equals the row count.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty, so no converter has to be provided from outside; the date converter used
    // here is the instance field created with this class.
    return Collections.emptyList();
  }
}
