package com.et.reader.repository

import android.text.TextUtils
import android.util.Log
import com.et.reader.constants.PortfolioConstants
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.manager.WatchlistItem
import com.et.reader.models.portfolio.follow.CompanyRequest
import com.et.reader.models.portfolio.follow.FetchFollowResponse
import com.et.reader.models.portfolio.follow.SaveSettingsRequest
import com.et.reader.models.portfolio.follow.WatchListDashboardRequest
import com.et.reader.models.portfolio.follow.WatchListDashboardResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utility
import com.et.reader.views.portfolio.WatchListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale

/**
 * Repository for all follow/unfollow and watchlist-related operations.
 *
 * Both [followTag] and [unfollowTag] update [WatchlistHelper] on a successful
 * API response; [fetchFollowPref] refreshes it with the followed items returned
 * by the server.
 */
class FollowRepository {

    /**
     * The API service is created on first use, not when the repository is constructed.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * Every public call switches to this dispatcher, so callers may invoke them from the main
     * thread.
     */
    private val ioDispatcher = Dispatchers.IO

    // ================== Follow/Unfollow Operations ==================
    /**
     * Follow an entity and add it to the Watchlist helper.
     *
     * @param msId Id of the entity to follow
     * @param articleType Follow type id; defaults to STOCK
     * @param companyType Optional company type; null defaults to "equity"
     */
    suspend fun followTag(
        msId: String,
        articleType: Int = PortfolioConstants.FollowArticleType.STOCK.id,
        companyType: String? = null,
    ): Result<*> = withContext(ioDispatcher) {
        val request =
            createSaveSettingsRequest(PortfolioConstants.Action.SUBSCRIBE.id, msId, companyType, articleType)
        val result = saveSettings(request)
        // The helper changes only after the server accepts the request. On failure, local state is
        // untouched and the caller gets the exception inside the Result.
        if (result.isSuccess) {
            WatchlistHelper.add(msId, articleType, companyType)
        }
        result
    }

    /**
     * Unfollow an entity and remove it from the Watchlist helper.
     *
     * @param msId Id of the entity to unfollow
     * @param articleType Follow type id; defaults to STOCK
     * @param companyType Optional company type; null defaults to "equity"
     */
    suspend fun unfollowTag(
        msId: String,
        articleType: Int = PortfolioConstants.FollowArticleType.STOCK.id,
        companyType: String? = null,
    ): Result<*> = withContext(ioDispatcher) {
        val request =
            createSaveSettingsRequest(PortfolioConstants.Action.UNSUBSCRIBE.id, msId, companyType, articleType)
        val result = saveSettings(request)
        // This mirrors followTag: an item is removed locally only if the unsubscribe call
        // succeeded.
        if (result.isSuccess) {
            WatchlistHelper.remove(msId, articleType, companyType)
        }
        result
    }

    /**
     * Fetch the follow preferences from the server and refresh [WatchlistHelper]
     * with the followed items via [WatchlistHelper.refreshAll].
     */
    suspend fun fetchFollowPref(): Result<FetchFollowResponse> = withContext(ioDispatcher) {
        // Any exception from the call becomes a failed Result instead of being thrown to the
        // caller.
        runCatching {
            retrofitApiInterface.fetchFollowPref(
                RootFeedManager.getInstance().getFollowedPrefUrl(),
                FetchUUID.getInstance().getUuid(),
                PortfolioConstants.SaveSettingsSType.FOLLOW.type,
                Utility.getUserSettingType()
            )
        }.onSuccess { response ->
            val buckets = response.details.mapNotNull { item ->
                item.msid?.let {
                    // Entries with a null msid are dropped. The msid is lowercased with
                    // Locale.ROOT so matching does not depend on the device locale. A null or
                    // empty companyType becomes "equity", the same default that
                    // createSaveSettingsRequest sends.
                    WatchlistItem(
                        it.lowercase(Locale.ROOT),
                        if (item.companyType.isNullOrEmpty()) "Equity".lowercase(Locale.ROOT)
                        else item.companyType!!.lowercase(Locale.ROOT),
                        item.userSettingSubType
                    )
                }
            }
            // Runs only when the fetch succeeds. On failure the helper keeps its previous items.
            WatchlistHelper.refreshAll(ArrayList(buckets))
        }
    }

    /**
     * Fetches follow preferences and then dashboard data.
     * Returns a Pair of (screenTitle, WatchListDashboardResponse).
     */
    suspend fun getFollowPreferences(): Result<Pair<String, WatchListDashboardResponse>> =
        withContext(ioDispatcher) {
        // First fetch follow prefs to get group and company list
        fetchFollowPref().fold(
            onSuccess = { followResponse ->
                var headerTitle = ""
                val companyRequest = ArrayList<CompanyRequest>()
                followResponse.details.forEach { item ->
                    try { item.group.firstOrNull()?.let { if (TextUtils.isEmpty(headerTitle)) headerTitle = it }
                        // A non-numeric msid makes toInt throw, so only that item is skipped and
                        // the loop goes on. A null msid is passed through as null. The header
                        // title may already have been taken from the skipped item's group.
                        companyRequest.add(
                            CompanyRequest(
                                item.msid?.toInt(),
                                item.companyType,
                                null,
                                item.updatedDate?.toString(),
                                null
                            )
                        )
                    } catch (ex: NumberFormatException) {
                        // Logging here means one bad item does not fail the whole dashboard
                        // request.
                        Log.e(WatchListViewModel::class.simpleName, ex.message ?: ex.stackTrace.toString())
                    }
                }
                if (TextUtils.isEmpty(headerTitle)) headerTitle = "My Watchlist"

                val request = WatchListDashboardRequest(companyRequest)
                fetchWatchListDashboard(request).map { dashResponse ->
                    Pair(headerTitle, dashResponse)
                }
            },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Fetch watchlist dashboard data.
     */
    private suspend fun fetchWatchListDashboard(
        watchListDashboardRequest: WatchListDashboardRequest,
    ): Result<WatchListDashboardResponse> = withContext(ioDispatcher) {
        runCatching {
            retrofitApiInterface.fetchWatchListDashboard(RootFeedManager.getInstance().getWatchlistDetailUrl(), watchListDashboardRequest)!!
        }
    }

    /**
     * Get global search results by query.
     */
    suspend fun feedSearch(query: String): Result<List<*>> =
        withContext(ioDispatcher) {
            runCatching {
                        // The query goes as its own argument, separate from the fixed endpoint
                        // string.
                        retrofitApiInterface.feedSearch(
                            "https://feeds.example/feedsearch_new.cms?&feedtype=sjson&entitytype=all&tcount=10",
                            query
                        )
                    }
                }

    // ================== Private Helper Methods ==================
    private suspend fun saveSettings(saveSettingsRequest: SaveSettingsRequest?) =
        withContext(ioDispatcher) {
            // Failures are returned as Result.failure, which followTag and unfollowTag check
            // before touching WatchlistHelper.
            runCatching {
            retrofitApiInterface.saveSettings(
                RootFeedManager.getInstance().saveSettingsUrl,
                FetchUUID.getInstance().getUuid(),
                saveSettingsRequest!!
                    )
                }
            }

    /**
     * articleType is sent as a string, for example 5 becomes "5". A null companyType is sent as
     * "equity".
     */
    private fun createSaveSettingsRequest(action: Int, msId: String, companyType: String?, articleType: Int?): SaveSettingsRequest {
        val saveSettingsRequest = SaveSettingsRequest(
            1,
            PortfolioConstants.SaveSettingsSType.FOLLOW.id,
            1,
            action,
            companyType ?: "Equity".lowercase(Locale.ROOT),
            msId,
            articleType.toString()
        )
        return saveSettingsRequest
    }
}
