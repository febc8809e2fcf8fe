/*
 * Room data access for bookmark_table. Reads come as suspend lists, blocking lists, or RxJava
 * Flowable and LiveData streams that Room re-emits whenever the table changes, several sorted
 * newest first by bookmark_time_stamp. The blocking calls must run off the main thread unless the
 * database builder allows main-thread queries.
 */
package com.et.reader.bookmarks.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Flowable

@Dao
interface BookMarkDao {

  /**
   * REPLACE swaps out any existing row with the same bookmark_id, so bookmarking an item again
   * refreshes its stored fields and timestamp.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  @Transaction
  suspend fun insert(vararg bookmark: BookmarkEntity)

  /**
   * Room expands ids into one bound parameter per element.
   */
  @Query("DELETE FROM bookmark_table WHERE bookmark_id in(:ids)")
  @Transaction
  suspend fun deleteAllById(ids: List<String>)

  @Query("DELETE FROM bookmark_table WHERE bookmark_id =:id")
  suspend fun deleteById(id: String)

  @Query("select bookmark_id from bookmark_table")
  fun getAllIds(): List<String>

  @Query("select bookmark_id from bookmark_table order by bookmark_time_stamp desc")
  @Transaction
  fun getAllBookMarkIdsOrderByTimeStampDesc(): Flowable<List<String>>

  @Query("select * from bookmark_table order by bookmark_time_stamp desc")
  @Transaction
  suspend fun getAllBookMarksOrderByTimeStampDesc(): List<BookmarkEntity>

  @Query("SELECT * FROM bookmark_table WHERE bookmark_id in(:ids)")
  suspend fun findAllByIds(ids: List<String>): List<BookmarkEntity>

  /**
   * Returns null when no row has this id.
   */
  @Query("select * FROM bookmark_table WHERE bookmark_id =:id")
  suspend fun findById(id: String): BookmarkEntity?

  @Query("DELETE FROM bookmark_table")
  @Transaction
  suspend fun cleanTable()

  @Query("select * from bookmark_table")
  @Transaction
  fun getRawBookMarks(): List<BookmarkEntity>

  /**
   * Rows are matched by bookmark_id, and entities without a matching row change nothing.
   */
  @Transaction
  @Update
  fun updateBookMark(vararg bookmark: BookmarkEntity)

  /**
   * Each table change re-emits the whole list, newest first.
   */
  @Query("select * from bookmark_table order by bookmark_time_stamp desc")
  @Transaction
  fun getAllBookmarksLiveData(): LiveData<List<BookmarkEntity?>>

  @Delete
  @Transaction
  fun delete(bookmark: BookmarkEntity)
}
