/*
 * Runs the event-log DAO's calls as SQL on the EventObject table of a Room database. Writes go
 * through the two adapters built in the constructor, which bind an EventObject's fields to
 * statement parameters. The delete reuses one shared compiled statement. Reads compile a query on
 * each call and map each cursor row into a new EventObject. Each write runs in a transaction that
 * commits only if setTransactionSuccessful is reached, and status 1 marks a row as sent in the
 * delete and in both reads.
 */
package com.ixvevel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventLogDao_Impl implements EventLogDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfEventObject;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventObject;

    /**
     * Holds a reusable compiled DELETE; each acquire must be paired with a release so the next
     * call can reuse it instead of compiling again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecordsAlreadySent;

    public EventLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventObject = new EventObjectInsertionAdapter(this, __db);
        this.__updateAdapterOfEventObject = new EventObjectUpdateAdapter(this, __db);
        // The only query of this statement removes every row with status 1; rows with any other
        // status remain.
        this.__preparedStmtOfDeleteRecordsAlreadySent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM EventObject WHERE status = 1 ";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every EventObject field maps directly to an SQLite integer or
     * text column, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertEventInDb(EventObject event_object) {
        // Room check that throws if this blocking call is made inside a suspending transaction;
        // the same guard comes before every query here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Delegates to the insertion adapter, which binds all 19 columns and executes its
            // INSERT OR REPLACE.
            this.__insertionAdapterOfEventObject.insert(event_object);
            this.__db.setTransactionSuccessful();
        } finally {
            // Ends the transaction in all cases; if the insert threw before
            // setTransactionSuccessful, it is rolled back instead of committed.
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateRecordInDB(EventObject event) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the object and runs the UPDATE matched on its id; the count of affected
            // rows it returns is not passed on to the caller.
            this.__updateAdapterOfEventObject.handle(event);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteRecordsAlreadySent() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally after it ends, so the
        // shared statement is returned even when execution fails.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRecordsAlreadySent.acquire();
        this.__db.beginTransaction();
        try {
            // Returns the number of rows deleted, e.g. 3 if three rows had status 1, or 0 when
            // there is none.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteRecordsAlreadySent.release(_stmt);
        }
    }

    @Override
    public int numberOfRecordsToSend() {
        // SQLite matches table names regardless of case, so eventobject here is the same
        // EventObject table the writes use; counting status != 1 gives the rows still to be sent.
        final String _sql = "SELECT COUNT( * ) FROM eventobject WHERE (status != 1  )";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false asks for no in-memory copy of the cursor and null passes no cancellation signal,
        // so this cursor must be closed here.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            // COUNT without GROUP BY always yields one row, so the zero fallback only covers a
            // cursor that cannot move to its first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EventObject> fetchToSendRecords() {
        // Uses the same filter as the count; for rows with statuses 0, 1 and 0 it returns the two
        // status-0 rows.
        final String _sql = "SELECT * FROM eventobject WHERE (status != 1  )";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; each lookup throws if
            // the column is missing, so a renamed column fails here instead of reading wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            // The database column page_open_time fills the pageOpenTime field; every other column
            // has the same name as its field.
            final int _cursorIndexOfPageOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "page_open_time");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
            final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(_cursor, "referrer");
            final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
            final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "agency");
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
            final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPrimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "primeType");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfVisitorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorCategory");
            final int _cursorIndexOfExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
            final List<EventObject> _result = new ArrayList<EventObject>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EventObject _item;
                // The no-argument constructor sets activeTime and totalTime to 0, but a NULL in
                // either column below still replaces that zero with null.
                _item = new EventObject();
                // Each nullable column is checked with isNull first, so SQL NULL stays null in the
                // boxed field instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getLong(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfPageOpenTime)) {
                    _item.pageOpenTime = null;
                } else {
                    _item.pageOpenTime = _cursor.getLong(_cursorIndexOfPageOpenTime);
                }
                // status is a primitive int, so it is read without a null check.
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                if (_cursor.isNull(_cursorIndexOfActiveTime)) {
                    _item.activeTime = null;
                } else {
                    _item.activeTime = _cursor.getLong(_cursorIndexOfActiveTime);
                }
                if (_cursor.isNull(_cursorIndexOfTotalTime)) {
                    _item.totalTime = null;
                } else {
                    _item.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
                }
                if (_cursor.isNull(_cursorIndexOfReferrer)) {
                    _item.referrer = null;
                } else {
                    _item.referrer = _cursor.getString(_cursorIndexOfReferrer);
                }
                if (_cursor.isNull(_cursorIndexOfAuthors)) {
                    _item.authors = null;
                } else {
                    _item.authors = _cursor.getString(_cursorIndexOfAuthors);
                }
                if (_cursor.isNull(_cursorIndexOfAgency)) {
                    _item.agency = null;
                } else {
                    _item.agency = _cursor.getString(_cursorIndexOfAgency);
                }
                if (_cursor.isNull(_cursorIndexOfPublishTime)) {
                    _item.publishTime = null;
                } else {
                    _item.publishTime = _cursor.getLong(_cursorIndexOfPublishTime);
                }
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _item.contentType = null;
                } else {
                    _item.contentType = _cursor.getString(_cursorIndexOfContentType);
                }
                if (_cursor.isNull(_cursorIndexOfHostId)) {
                    _item.hostId = null;
                } else {
                    // hostId, primeType and eventType are read with getInt and visitorCategory
                    // with getShort, to match the boxed types they fill.
                    _item.hostId = _cursor.getInt(_cursorIndexOfHostId);
                }
                if (_cursor.isNull(_cursorIndexOfSections)) {
                    _item.sections = null;
                } else {
                    _item.sections = _cursor.getString(_cursorIndexOfSections);
                }
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _item.tags = null;
                } else {
                    _item.tags = _cursor.getString(_cursorIndexOfTags);
                }
                if (_cursor.isNull(_cursorIndexOfPrimeType)) {
                    _item.primeType = null;
                } else {
                    _item.primeType = _cursor.getInt(_cursorIndexOfPrimeType);
                }
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _item.objectId = null;
                } else {
                    _item.objectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                    _item.eventType = null;
                } else {
                    _item.eventType = _cursor.getInt(_cursorIndexOfEventType);
                }
                if (_cursor.isNull(_cursorIndexOfVisitorCategory)) {
                    _item.visitorCategory = null;
                } else {
                    _item.visitorCategory = _cursor.getShort(_cursorIndexOfVisitorCategory);
                }
                if (_cursor.isNull(_cursorIndexOfExcluded)) {
                    _item.excluded = null;
                } else {
                    _item.excluded = _cursor.getString(_cursorIndexOfExcluded);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
