/*
 * Supplies the UPDATE statement for EventObject rows and binds an object's fields, so the
 * event-log DAO's update overwrites the stored row with the same id using every current value. Its
 * handle call binds the object, executes the statement and returns the number of rows changed.
 */
package com.ixvevel.sdk.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class EventObjectUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final EventLogDao_Impl owner;

    public EventObjectUpdateAdapter(EventLogDao_Impl impl, RoomDatabase database) {
        super(database);
        owner = impl;
    }

    @Override
    public String createQuery() {
        // OR ABORT means a constraint violation stops this statement, undoes its changes and
        // raises an error. The id column is also set, to the same value it is matched on.
        return "UPDATE OR ABORT `EventObject` SET `id` = ?,`url` = ?,`page_open_time` = ?,`status` = ?,`activeTime` = ?,`totalTime` = ?,`referrer` = ?,`authors` = ?,`agency` = ?,`publishTime` = ?,`contentType` = ?,`hostId` = ?,`sections` = ?,`tags` = ?,`primeType` = ?,`objectId` = ?,`eventType` = ?,`visitorCategory` = ?,`excluded` = ? WHERE `id` = ?";
    }

    /**
     * Placeholders 1 to 19 follow the SET list in createQuery and 20 is the WHERE id. Every column
     * is rewritten, so a field left null on the object becomes NULL in the row.
     */
    public void bind(SupportSQLiteStatement stmt, EventObject value) {
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.id.longValue());
        }
        if (value.url == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.url);
        }
        if (value.pageOpenTime == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.pageOpenTime.longValue());
        }
        // status is primitive and always bound; the value 1 is what the DAO's delete and read
        // queries treat as sent.
        stmt.bindLong(4, (long) value.status);
        if (value.activeTime == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.activeTime.longValue());
        }
        if (value.totalTime == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.totalTime.longValue());
        }
        if (value.referrer == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.referrer);
        }
        if (value.authors == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.authors);
        }
        if (value.agency == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.agency);
        }
        if (value.publishTime == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, value.publishTime.longValue());
        }
        if (value.contentType == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.contentType);
        }
        if (value.hostId == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, (long) value.hostId.intValue());
        }
        if (value.sections == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.sections);
        }
        if (value.tags == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.tags);
        }
        if (value.primeType == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, (long) value.primeType.intValue());
        }
        if (value.objectId == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.objectId);
        }
        if (value.eventType == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, (long) value.eventType.intValue());
        }
        if (value.visitorCategory == null) {
            stmt.bindNull(18);
        } else {
            // visitorCategory is widened from short to long for binding, e.g. 2 becomes 2L.
            stmt.bindLong(18, (long) value.visitorCategory.shortValue());
        }
        if (value.excluded == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.excluded);
        }
        // The id is bound a second time for the WHERE clause; when it is null, id = NULL is never
        // true in SQL, so no row is updated and the count is 0.
        if (value.id == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindLong(20, value.id.longValue());
        }
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object datum) {
        this.bind(stmt, (EventObject) datum);
    }
}
