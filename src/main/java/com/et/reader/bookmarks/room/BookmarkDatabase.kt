package com.et.reader.bookmarks.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LazyDiskCacheProvider
import unnamed.WorkerConfig

/**
 * Version 1 with no auto migrations listed, so any schema change to UserBookmarks needs a version
 * bump and a migration.
 */
@Database(
    entities = [UserBookmarks::class], version = 1, autoMigrations = [],
    exportSchema = false
)
@TypeConverters(BookmarkTypeConverter::class)
abstract class BookmarkDatabase : RoomDatabase() {
    abstract fun getBookmarkDao(): WorkerConfig
    companion object {
        val defaultDatabaseHolder = LazyDiskCacheProvider<BookmarkDatabase, Context> {
            Room.databaseBuilder(
                it, BookmarkDatabase::class.java, "bookmark_db"
            ).build()
        }
    }

    /**
     * Runs an empty transaction on the IO dispatcher so the database opens here; returns 0 on
     * success and -1 if that throws.
     */
    suspend fun prepareDatabase() = try {
        withContext(Dispatchers.IO) {
            withTransaction {

            }
        }
        0

    } catch (ex: Exception) {
        val msg = ex.message ?: ""
        if (msg.isNullOrEmpty().not()) {
            ex.message!!
        }
        -1
    }
}
