/*
 * Supplies the INSERT statement for EventObject rows and binds one object's fields to its 19
 * placeholders for the event-log DAO's insert. When the DAO calls insert, the base adapter
 * compiles createQuery, calls bind and executes the statement.
 */
package com.ixvevel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class EventObjectInsertionAdapter extends EntityInsertionAdapter {
    final EventLogDao_Impl owner;

    public EventObjectInsertionAdapter(EventLogDao_Impl impl, RoomDatabase database) {
        super(database);
        owner = impl;
    }

    /**
     * INSERT OR REPLACE deletes any existing row that conflicts with a uniqueness constraint and
     * inserts this one in its place, so inserting an object whose unique key is already stored
     * replaces that row instead of failing.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `EventObject` (`id`,`url`,`page_open_time`,`status`,`activeTime`,`totalTime`,`referrer`,`authors`,`agency`,`publishTime`,`contentType`,`hostId`,`sections`,`tags`,`primeType`,`objectId`,`eventType`,`visitorCategory`,`excluded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder numbers follow the column order in createQuery, from 1 for id to 19 for
     * excluded; changing one list without the other would put values into the wrong columns.
     */
    public void bind(SupportSQLiteStatement stmt, EventObject value) {
        // A null boxed field binds SQL NULL and a non-null one binds its value, because the
        // statement API has no setters for boxed types.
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
        // status is a primitive int, so it is always bound, widened to long.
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
            // Integer and Short values are widened to long because every integer is bound through
            // bindLong; e.g. a hostId of 7 binds as 7L.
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
            stmt.bindLong(18, (long) value.visitorCategory.shortValue());
        }
        if (value.excluded == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.excluded);
        }
    }

    /**
     * Untyped entry point that the base adapter calls; it casts to EventObject, so passing any
     * other type throws ClassCastException.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, Object datum) {
        this.bind(stmt, (EventObject) datum);
    }
}
