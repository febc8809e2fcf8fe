/*
 * Reads, writes and reconciles saved bookmarks held through BookMarkDao, turning stored serialized
 * items back into displayable business objects. Each suspend method runs its work on the IO
 * dispatcher through the shared ioScope context. getAllBookMarks passes the newest-first rows to
 * getAllSavedBookMarks to be deserialized. upsertDetails compares a batch of details with the
 * stored rows, then applies updates, deletions and insertions in that order.
 */
package com.et.reader.bookmarks.room

import com.et.reader.bookmarks.models.Detail
import com.et.reader.library.util.Serializer
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewNewsItems
import com.et.reader.models.NewsItem
import com.et.reader.models.PhotoItem
import com.et.reader.models.PrimeHomeListingDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.Date

@Suppress("BlockingMethodInNonBlockingContext")
class BookmarkRepository(
    internal var bookmarkDao: BookMarkDao
) {
    /**
     * Shared by every suspend method; the Job in this context becomes the parent of the work each
     * withContext call starts.
     */
    private val ioScope = CoroutineScope(IO + Job())

    /**
     * Rows whose item deserializes to null are skipped; any exception is printed, and the objects
     * gathered up to that point are still returned.
     */
    private fun getAllSavedBookMarks(allItem: List<BookmarkEntity>): MutableList<BusinessObject> {
        val resultList = mutableListOf<BusinessObject>()
        try {
            var slideList = mutableListOf<Any>()
            if (allItem.isNotEmpty()) {

                for (bookmarkEntity in allItem) {

                    Serializer.deserializeBookmark(bookmarkEntity.item)?.let {
                        slideList.add(it)
                    }
                }
                // Photo items contribute their slideShowItems rather than themselves, and anything
                // not matched earlier is cast to BusinessObject.
                for (item in slideList) {
                    when (item) {
                        is PhotoItem -> {
                            item.slideShowItems.let { resultList.add(it) }
                        }
                        is NewNewsItems.NewsItem -> (item as NewNewsItems.NewsItem).let {
                            resultList.add(
                                it
                            )
                        }
                        else -> resultList.add(item as BusinessObject)
                    }
                }

            }

            // After the list is built, a second pass gives every NewsItem in it the plain item
            // divider.
            val listDividerSet = mutableListOf<NewsItem>()
            for (item in resultList) {
                if (item is NewsItem) {
                    listDividerSet.add(item)
                }
            }
            for (item in listDividerSet) {
                item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let {
            }
        }

        return resultList
    }

    /**
     * Rows arrive ordered by timestamp, newest first, and keep that order.
     */
    suspend fun getAllBookMarks() = withContext(ioScope.coroutineContext) {
        getAllSavedBookMarks(bookmarkDao.getAllBookMarksOrderByTimeStampDesc())
    }

    fun getAllBookmarksLiveData() = bookmarkDao.getAllBookmarksLiveData()


    suspend fun insert(entity: BookmarkEntity) = withContext(ioScope.coroutineContext) {
        bookmarkDao.insert(entity)
    }

    suspend fun deleteById(id: String) = withContext(ioScope.coroutineContext) {
        bookmarkDao.deleteById(id)
    }

    suspend fun deleteAllById(idList: ArrayList<String>) = withContext(ioScope.coroutineContext) {
        bookmarkDao.deleteAllById(idList)
    }

    suspend fun findBookmark(Id: String) = withContext(ioScope.coroutineContext) {
        bookmarkDao.findById(Id)
    }

    suspend fun findBookmarks(ids: List<String>) = withContext(ioScope.coroutineContext) {
        val list = ArrayList(bookmarkDao.findAllByIds(ids))
        return@withContext list
    }

    suspend fun cleanAllBookmarks() = withContext(ioScope.coroutineContext) {
        bookmarkDao.cleanTable()
    }

    /**
     * Each detail is matched by msid against the stored table, and map supplies serialized item
     * content keyed by msid.
     */
    suspend fun upsertDetails(
        detailList: ArrayList<Detail>,
        map: Map<String, String>
    ) = withContext(ioScope.coroutineContext) {

        val deleteIds = arrayListOf<String>()
        val toUpdate = arrayListOf<BookmarkEntity>()
        val toInsert = arrayListOf<BookmarkEntity>()

        for (item in detailList) {
            // Runs one lookup per detail, each through its own nested withContext.
            val bookmark = findBookmark(item.msid);
            // Example: msid "a" with status 1 that is not stored and is present in map becomes a
            // new row; if map lacks "a", the detail is dropped.
            if (bookmark == null && item.status == 1) {
                if (map.containsKey(item.msid)) {
                    toInsert.add(
                        BookmarkEntity(
                            item.msid,
                            map[item.msid]!!,
                            Date(item.updatedDate),
                           -1,
                            ""
                        )
                    )
                }
            } else {
                // Reaching here with status 1 means a stored row exists, so bookmark!! cannot
                // fail; the stored item is kept when map has no new content, and the timestamp is
                // always Date(item.updatedDate).
                if (item.status == 1) {
                    bookmark?.timeStamp = Date(item.updatedDate)
                    toUpdate.add(
                        BookmarkEntity(
                            item.msid,
                            map[item.msid] ?: bookmark!!.item,
                            bookmark?.timeStamp ?: Date(item.updatedDate),
                            -1,
                            ""
                        )
                    )
                } else {
                    // Any status other than 1 queues the msid for deletion, whether or not a row
                    // is stored for it.
                    deleteIds.add(item.msid)
                }
            }
        }

        // Updates run first, then deletions, then insertions, and each call is skipped when its
        // list is empty.
        if (toUpdate.isNotEmpty()) {
            bookmarkDao.updateBookMark(*toUpdate.toTypedArray())
        }
        if (deleteIds.isNotEmpty()) {
            bookmarkDao.deleteAllById(deleteIds)
        }
        if (toInsert.isNotEmpty()) {
            bookmarkDao.insert(*toInsert.toTypedArray())
        }
    }
}
