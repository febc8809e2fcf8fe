/*
 * Implements SearchItemDao over a RoomDatabase by running each method's SQL through
 * DBUtil.performBlocking on a connection it supplies. Reads prepare a statement, find column
 * positions by name, then step through the rows and copy each column into a fresh BasicItem,
 * turning SQL NULL into Java null for the text fields. Insert and delete go through two adapters
 * built once in the constructor, which map BasicItem fields to positional placeholders. Update
 * methods bind their arguments in the order the placeholders appear in the SQL, not in the order
 * of the Java parameters.
 */
package com.et.search.database.Dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import com.et.search.model.pojo.BasicItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchItemDao_Impl implements SearchItemDao {
  // Database that every method here runs its SQL against; it is set once in the constructor and
  // never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT text and the field-to-placeholder binding that insert uses.
  private final EntityInsertAdapter<BasicItem> __insertAdapterOfBasicItem;

  // Used by delete, and matches rows on id alone, so the other fields of the passed item play no
  // part.
  private final EntityDeleteOrUpdateAdapter<BasicItem> __deleteAdapterOfBasicItem;

  // Only stores the database and builds both adapters; no SQL runs until a DAO method is called.
  public SearchItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBasicItem = new EntityInsertAdapter<BasicItem>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column list must line up with bind below, from position 1 (sectionHead) to 10
        // (webUrl). OR ABORT makes a constraint conflict fail the statement with an error instead
        // of replacing the row.
        return "INSERT OR ABORT INTO `searchitem` (`sectionHead`,`name`,`timestamp`,`id`,`da`,`im`,`cmpType`,`type`,`isPrime`,`webUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final BasicItem entity) {
        // Each text field is bound as SQL NULL when it is null, so absent values are stored as
        // NULL.
        if (entity.sectionHead == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.sectionHead);
        }
        // The field nm is written to the column name.
        if (entity.nm == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.nm);
        }
        // timestamp is a primitive long, so it is bound directly with no null branch.
        statement.bindLong(3, entity.timestamp);
        if (entity.id == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.id);
        }
        if (entity.da == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.da);
        }
        if (entity.im == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.im);
        }
        if (entity.cmpType == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.cmpType);
        }
        // sectionType is stored in the column type, which is the column getAll filters on.
        if (entity.sectionType == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.sectionType);
        }
        if (entity.isPrime == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.isPrime);
        }
        // wu goes to webUrl, the tenth and last placeholder.
        if (entity.wu == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.wu);
        }
      }
    };
    this.__deleteAdapterOfBasicItem = new EntityDeleteOrUpdateAdapter<BasicItem>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only id picks the row, so every row sharing that id is removed.
        return "DELETE FROM `searchitem` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final BasicItem entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an item deletes
        // nothing.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.id);
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the whole table rather than a flag, newest timestamp first; an empty table yields an
  // empty list.
  @Override
  public List<BasicItem> checkIfDbEmpty() {
    // The flags mark this as a read-only call that runs outside a transaction.
    return DBUtil.performBlocking(__db, true, false,
            _connection -> {
          final String _sql = "SELECT * FROM searchitem ORDER BY timestamp Desc";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Positions are looked up by column name rather than assumed from SELECT *; a missing
            // column throws before any row is read.
            final int _columnIndexOfSectionHead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionHead");
            final int _columnIndexOfNm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "da");
            final int _columnIndexOfIm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "im");
            final int _columnIndexOfCmpType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmpType");
            final int _columnIndexOfSectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfIsPrime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrime");
            final int _columnIndexOfWu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webUrl");
            final List<BasicItem> _result = new ArrayList<BasicItem>();
            // step moves to the next row and returns false after the last one, so zero rows leave
            // _result empty.
            while (_stmt.step()) {
              final BasicItem _item;
              _item = new BasicItem();
              // isNull is tested first so that a SQL NULL becomes Java null instead of being read
              // as text.
              if (_stmt.isNull(_columnIndexOfSectionHead)) {
                _item.sectionHead = null;
              } else {
                _item.sectionHead = _stmt.getText(_columnIndexOfSectionHead);
              }
              if (_stmt.isNull(_columnIndexOfNm)) {
                _item.nm = null;
              } else {
                _item.nm = _stmt.getText(_columnIndexOfNm);
              }
              // There is no null check here: a NULL timestamp would read as 0 through getLong.
              _item.timestamp = _stmt.getLong(_columnIndexOfTimestamp);
              if (_stmt.isNull(_columnIndexOfId)) {
                _item.id = null;
              } else {
                _item.id = _stmt.getText(_columnIndexOfId);
              }
              if (_stmt.isNull(_columnIndexOfDa)) {
                _item.da = null;
              } else {
                _item.da = _stmt.getText(_columnIndexOfDa);
              }
              if (_stmt.isNull(_columnIndexOfIm)) {
                _item.im = null;
              } else {
                _item.im = _stmt.getText(_columnIndexOfIm);
              }
              if (_stmt.isNull(_columnIndexOfCmpType)) {
                _item.cmpType = null;
              } else {
                _item.cmpType = _stmt.getText(_columnIndexOfCmpType);
              }
              if (_stmt.isNull(_columnIndexOfSectionType)) {
                _item.sectionType = null;
              } else {
                _item.sectionType = _stmt.getText(_columnIndexOfSectionType);
              }
              if (_stmt.isNull(_columnIndexOfIsPrime)) {
                _item.isPrime = null;
              } else {
                _item.isPrime = _stmt.getText(_columnIndexOfIsPrime);
              }
              if (_stmt.isNull(_columnIndexOfWu)) {
                _item.wu = null;
              } else {
                _item.wu = _stmt.getText(_columnIndexOfWu);
              }
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  // Runs as a write, not read-only and inside a transaction, per the flags passed below.
  @Override
  public void delete(final BasicItem item) {
    DBUtil.performBlocking(__db, false, true,
            _connection -> {
              // The adapter binds the item's id and runs the DELETE; the lambda returns null, so
              // delete reports nothing about how many rows matched.
              __deleteAdapterOfBasicItem.handle(_connection,item);
              return null;
            });
  }

  // Gives at most the five newest rows of one type; with fewer matches all of them come back, and
  // with none an empty list.
  @Override
  public List<BasicItem> getAll(final String sectionType) {
    return DBUtil.performBlocking(__db, true, false,
            _connection -> {
          final String _sql = "SELECT * FROM searchitem WHERE type = ?  ORDER BY timestamp DESC LIMIT 5";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null sectionType binds NULL, and type = NULL matches no row, so the result is then
            // empty.
            if (sectionType == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, sectionType);
            }
            final int _columnIndexOfSectionHead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sectionHead");
            final int _columnIndexOfNm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "da");
            final int _columnIndexOfIm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "im");
            final int _columnIndexOfCmpType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cmpType");
            final int _columnIndexOfSectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfIsPrime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrime");
            final int _columnIndexOfWu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webUrl");
            final List<BasicItem> _result = new ArrayList<BasicItem>();
            while (_stmt.step()) {
              final BasicItem _item;
              _item = new BasicItem();
              if (_stmt.isNull(_columnIndexOfSectionHead)) {
                _item.sectionHead = null;
              } else {
                _item.sectionHead = _stmt.getText(_columnIndexOfSectionHead);
              }
              if (_stmt.isNull(_columnIndexOfNm)) {
                _item.nm = null;
              } else {
                _item.nm = _stmt.getText(_columnIndexOfNm);
              }
              _item.timestamp = _stmt.getLong(_columnIndexOfTimestamp);
              if (_stmt.isNull(_columnIndexOfId)) {
                _item.id = null;
              } else {
                _item.id = _stmt.getText(_columnIndexOfId);
              }
              if (_stmt.isNull(_columnIndexOfDa)) {
                _item.da = null;
              } else {
                _item.da = _stmt.getText(_columnIndexOfDa);
              }
              if (_stmt.isNull(_columnIndexOfIm)) {
                _item.im = null;
              } else {
                _item.im = _stmt.getText(_columnIndexOfIm);
              }
              if (_stmt.isNull(_columnIndexOfCmpType)) {
                _item.cmpType = null;
              } else {
                _item.cmpType = _stmt.getText(_columnIndexOfCmpType);
              }
              if (_stmt.isNull(_columnIndexOfSectionType)) {
                _item.sectionType = null;
              } else {
                _item.sectionType = _stmt.getText(_columnIndexOfSectionType);
              }
              if (_stmt.isNull(_columnIndexOfIsPrime)) {
                _item.isPrime = null;
              } else {
                _item.isPrime = _stmt.getText(_columnIndexOfIsPrime);
              }
              if (_stmt.isNull(_columnIndexOfWu)) {
                _item.wu = null;
              } else {
                _item.wu = _stmt.getText(_columnIndexOfWu);
              }
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  // Counts all rows regardless of type.
  @Override
  public int getCount() {
    return DBUtil.performBlocking(__db, true, false,
            _connection -> {
          final String _sql = "SELECT COUNT(*) FROM searchitem";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            final int _result;
            // COUNT(*) always yields exactly one row, so the else branch is only a guard; the cast
            // narrows the 64-bit count to int.
            if (_stmt.step()) {
              _result = (int) (_stmt.getLong(0));
            } else {
              _result = 0;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  // Runs as a write inside a transaction.
  @Override
  public void insert(final BasicItem item) {
    DBUtil.performBlocking(__db, false, true,
            _connection -> {
              // The adapter binds all ten fields and executes the INSERT; a conflict under OR
              // ABORT raises an error out of insert.
              __insertAdapterOfBasicItem.insert(_connection,item);
              return null;
            });
  }

  // Sets timestamp and isPrime on every row whose id matches and returns how many rows changed,
  // e.g. 0 when no row has that id or when id is null.
  @Override
  public int update(final String id, final long timestamp, final String isPrime) {
    return DBUtil.performBlocking(__db, false, true,
            _connection -> {
          final String _sql = "UPDATE searchitem SET timestamp=?, isPrime=? WHERE id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Arguments are bound in placeholder order: timestamp, then isPrime, then id.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, timestamp);
            _argIndex = 2;
            if (isPrime == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, isPrime);
            }
            _argIndex = 3;
            if (id == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, id);
            }
            _stmt.step();
            // Reads the number of rows changed by the UPDATE just stepped on this connection; two
            // rows sharing an id give 2.
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
          } finally {
            _stmt.close();
          }
        });
  }

  // Rewrites the rows whose timestamp equals lastvalue with a new timestamp, id, name, type and
  // isPrime. sectionHead, da, im, cmpType and webUrl are not in the SET list and keep the old
  // row's values.
  @Override
  public void updateLeastRecentlyItem(final long lastvalue, final String id, final String name,
      final long timestamp, final String sectiontype, final String isPrime) {
    DBUtil.performBlocking(__db, false, true,
            _connection -> {
          final String _sql = "UPDATE searchitem SET timestamp=? , id= ?, name=?, type=?, isPrime=? WHERE timestamp = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Binding follows the placeholders: new timestamp, id, name, type and isPrime, then
            // lastvalue for the WHERE at position 6.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, timestamp);
            _argIndex = 2;
            if (id == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, id);
            }
            _argIndex = 3;
            if (name == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, name);
            }
            _argIndex = 4;
            if (sectiontype == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, sectiontype);
            }
            _argIndex = 5;
            if (isPrime == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, isPrime);
            }
            _argIndex = 6;
            // lastvalue picks the target: if no row has that timestamp nothing changes, and if
            // several share it they are all overwritten.
            _stmt.bindLong(_argIndex, lastvalue);
            _stmt.step();
            // Returns null because the method is void; the changed-row count is never read, so the
            // caller cannot tell whether a row matched.
            return null;
          } finally {
            _stmt.close();
          }
        });
  }
}
