/*
 * Matches a list of bookmark details against the local bookmark store, then applies the changes in
 * three batches. Each detail is looked up by msid and sorted into an insert, update or delete
 * list. Updates run through a transaction block, deletes through a generated IN-clause statement,
 * and inserts go straight to the dao last. The file-name map supplies the item for new rows, so a
 * detail with status 1, no stored row and no map entry is skipped.
 */
package unnamed

import com.et.reader.bookmarks.models.Detail
import java.util.Date

class BookmarkSyncJob(
    private val mDetailsList: ArrayList<Detail>,
    private val mDb: BookmarkRepository,
    private val mMsidToFileName: Map<String, String>,
) {
    suspend fun run() {
        val bookmarkDao = mDb.bookmarkDao
        val deleteStrings = ArrayList<String>()
        val updatedBookMarks = ArrayList<BookmarkEntity>()
        val newBookMarkToAdd = ArrayList<BookmarkEntity>()

        // Active details become new or updated bookmarks, inactive ones are deleted
        for (mDetail in mDetailsList) {
            val `object` = mDb.findBookmark(mDetail.msid)

            if (`object` == null && mDetail.status == 1) {
                if (mMsidToFileName.containsKey(mDetail.msid)) {
                    newBookMarkToAdd.add(
                        BookmarkEntity(
                            mDetail.msid,
                            mMsidToFileName[mDetail.msid] as String,
                            Date(mDetail.updatedDate)
                        )
                    )
                }
            } else if (mDetail.status == 1) {
                // Reached only when a row exists, so the non-null assertion holds. A missing file
                // name for this msid keeps the stored one.
                `object`!!.timeStamp = Date(mDetail.updatedDate)
                updatedBookMarks.add(
                    BookmarkEntity(
                        mDetail.msid,
                        mMsidToFileName[mDetail.msid] ?: `object`.item,
                        `object`.timeStamp
                    )
                )
            } else {
                // Any status other than 1 lands here, whether or not a row exists for the msid.
                deleteStrings.add(mDetail.msid)
            }
        }

        // Each batch is skipped when its list is empty, so an empty details list touches no table.
        if (updatedBookMarks.isNotEmpty()) {
            val arr = updatedBookMarks.toTypedArray()
            DbTransactions.performTransaction(bookmarkDao.database, false, true, BookmarkDaoBlock(bookmarkDao, arr, 0))
        }

        if (deleteStrings.isNotEmpty()) {
            val builderin = StringBuilder()
            builderin.append("DELETE FROM bookmark_table WHERE bookmark_id in(")
            // Appends one placeholder per msid, so three deletes give in(?,?,?), bound from the
            // list in order.
            androidx.room.util.appendPlaceholders(builderin, deleteStrings.size)
            builderin.append(")")
            val deleteSql = builderin.toString()
            DbTransactions.withTransaction(bookmarkDao.database, SqlStatementBlock(3, deleteSql, deleteStrings), false, true)
        }

        if (newBookMarkToAdd.isNotEmpty()) {
            val arr = newBookMarkToAdd.toTypedArray()
            bookmarkDao.insertBookmarks(arr)
        }
    }
}
