/*
 * Deletes several watchlist entries off the main thread and wraps the outcome in a DataItem, and
 * separately reads the locally held watchlist ids as integers.
 */
package com.et.reader.recos.data.repos

import com.et.reader.base.DataResponse
import com.et.reader.manager.WatchlistHelper
import com.et.reader.repository.HomeBaseRepo
import com.et.reader.watchlist.models.WatchlistDeleteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BRWatchListDataRepo : HomeBaseRepo() {

    /**
     * Result handed back to the caller: data carries the delete request that was sent, and msg is
     * the server's message when one exists.
     */
    data class DataItem(
        var data: Any,
        var position: Int,
        var action: Int,

        var isSuccess: Boolean,
        var msg: String?
    )

    suspend fun onRemoveMultipleData(
        url: String,
        uuid: String?,
        request: WatchlistDeleteRequest
    ): DataItem {
        return withContext(Dispatchers.IO) {
            val response = deleteMultipleWatchlist(url,  uuid, request)

            // Success and Error both take msg from response.data and differ only in isSuccess; any
            // other response kind yields false with an empty message.
            when (response) {
                is DataResponse.Success -> {

                    DataItem(request, 0, 0, true, response.data?.message)


                }
                is DataResponse.Error -> {
                    DataItem(request, 0, 0, false, response.data?.message)
                }
                else -> {
                    DataItem(request, 0, 0, false, "")
                }
            }

        }
    }

    fun fetchCompanyInWatchlistDB(): List<Int> {
        // Ids that are not numeric are dropped, so "123" becomes 123 while "abc" is skipped.
        val itemList =  WatchlistHelper.getWatchListItems().mapNotNull { it.id.toIntOrNull() }
        return itemList.toList()
    }

}
