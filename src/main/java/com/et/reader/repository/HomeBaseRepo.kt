/*
 * Deletes several watchlist entries through the settings endpoint, then mirrors the removal in
 * WatchlistHelper only when the server reports success. The call uses BaseRepo's apiClient on the
 * IO dispatcher, and the first element of the reply decides the DataResponse returned.
 */
package com.et.reader.repository

import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.constants.PortfolioConstants
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.UUIDPojo
import com.et.reader.watchlist.models.WatchlistDeleteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class HomeBaseRepo : BaseRepo() {

    suspend fun deleteMultipleWatchlist(
        url: String,
        uuid: String?,
        request: WatchlistDeleteRequest
    ): DataResponse<UUIDPojo> = withContext(Dispatchers.IO) {
        try {
            val watchlistResponseBaseVar = apiClient.saveSetting(
                url,
                uuid,
                request
            )
            // Only the first reply element is checked, ignoring case; a null element or null
            // status counts as failure.
            if (watchlistResponseBaseVar[0]?.status.equals("Success", ignoreCase = true)) {
                if (request.getRemoveActionList().isNotEmpty()) {
                    // The sub type of the first entry, or the stock type when that is null, is
                    // used for every removed entry.
                    val followArticleType =
                        request.getRemoveActionList().get(0).userSettingSubType
                            ?: PortfolioConstants.FollowArticleType.STOCK.id
                    // Entries with a null msid are skipped; the rest are removed from
                    // WatchlistHelper with their own company type.
                    request.getRemoveActionList().map { s -> Pair(s.msid, s.companyType) }
                        .forEach { pair ->
                            pair.first?.let { msid ->
                                WatchlistHelper.remove(
                                    msid,
                                    followArticleType, pair.second
                                )
                            }
                        }
                }
                return@withContext DataResponse.Success(watchlistResponseBaseVar[0])
            } else {
                return@withContext DataResponse.Error(watchlistResponseBaseVar[0]?.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown here, including one from the network call, becomes an Error
            // carrying its message.
            return@withContext DataResponse.Error(e.message)
        }
    }


}
