package com.et.reader.bookmarks.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.withTransaction
import com.et.reader.application.ETApplication
import com.et.reader.library.db.helper.BookmarkDBHelper
import com.et.reader.library.util.Serializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Version 1 with no auto migrations listed, so any schema change to BookmarkEntity needs a version
 * bump and a migration.
 */
@Database(
    entities = [BookmarkEntity::class], version = 1, autoMigrations = [],
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class BookmarkDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookMarkDao

    /**
     * One database per process, built on the application context the first time it is asked for.
     */
    companion object : SingletonHolder<BookmarkDatabase, Context>({
            Room.databaseBuilder(
                it.applicationContext, BookmarkDatabase::class.java, "ET_DB"
            ).build()
    }) {
        @JvmStatic
        fun getDatabase(context: Context): BookmarkDatabase = getInstance(context)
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

    /**
     * Copies every bookmark of the old SQLite TOI_DB into this database in one insert, keeping
     * each row's time stamp. Items that cannot be read or written back are skipped. Returns 0 on
     * success and -1 if the copy throws.
     */
    suspend fun migrateFromToiDb(): Int = try {
        withContext(Dispatchers.IO) {
            val oldBookmarks = BookmarkDBHelper(ETApplication.mInstance).allBookmarksWithTimeStamp
            val entities = ArrayList<BookmarkEntity>()
            for (stamp in oldBookmarks) {
                val businessObject = stamp.businessObject
                val id = businessObject.id ?: continue
                val item = Serializer.serialize(businessObject) ?: continue
                entities.add(BookmarkEntity(id, item, stamp.timestamp, -1, "", false))
            }
            bookmarkDao().insert(*entities.toTypedArray())
        }
        0
    } catch (ex: Exception) {
        -1
    }
}
