/*
 * Room entity holding one bookmark row in bookmark_table, keyed by bookmark_id, whose timeStamp
 * drives the DAO's newest-first ordering.
 */
package com.et.reader.bookmarks.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Inserting an entity whose id already exists replaces the old row.
 */
@Entity(tableName = "bookmark_table")
data class BookmarkEntity(
    @PrimaryKey @ColumnInfo(name = "bookmark_id")
    var id: String,
    @ColumnInfo(name = "bookmark_item")
    var item: String,
    @ColumnInfo(name = "bookmark_time_stamp")
    var timeStamp: Date,
    @ColumnInfo(name = "bookmark_type")
    var type: Int = -1,
    @ColumnInfo(name = "bookmark_string")
    var bmarkString: String = "",
    @ColumnInfo(name = "is_bookmarked")
    var isBookmarked: Boolean = false
)
