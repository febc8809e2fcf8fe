/*
 * Loads one page of the logged-in user's reading history and returns it as news items.
 * getHistoryData blocks the caller while it works in the given scope's context. It fetches history
 * entries, records the total hit count, then fetches article details in msid batches. enrichDate
 * stamps each detail item with the read time of its matching history entry.
 */
package com.et.reader.bookmarks.history

import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.bookmarks.models.history.search.Source
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class HistoryRespository(val retrofitApiService: RetrofitApiInterface) {
    /**
     * Set only from a response with at least one hit; a call that finds nothing leaves the earlier
     * value in place.
     */
    var totalCount: Int = 0
    /**
     * Returns an empty list when the user is not logged in, has no ssoid, or the history reports
     * no hits.
     */
    fun getHistoryData(page: Int, perPage: Int, scope: CoroutineScope):
            List<NewsItem> = runBlocking {

        val historyUrl = RootFeedManager.getInstance().getHistoryUrl()
        val mArraylistNewsItems = ArrayList<NewsItem>()

        withContext(scope.coroutineContext) {

                if (Utils.isUserLoggedIn()
                    && !TILSDKSSOManager.getInstance().currentUserDetails
                        ?.ssoid.isNullOrEmpty()
                ) {

                    val ssoId = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid
                    val resultResponse = retrofitApiService.getHistory(
                        historyUrl, ssoId, page, perPage
                    )
                    if (resultResponse != null && resultResponse.elasticResponse!!.hits!!.total!!.count!! > 0) {

                        totalCount = resultResponse.elasticResponse!!.hits!!.total!!.count!!
                        val sources: List<Source?> = resultResponse.elasticResponse!!.hits!!.hits!!.map { it!!.source }

                        // detail requests are made for at most 20 msids at a time
                        val msidStringList = sources.map { it!!.msid }.chunked(20)

                        // Lets each detail item be matched back to its history entry by id; if an
                        // msid repeats, the later entry wins.
                        val msidToSourceMap: Map<String?, Source?> = sources.associateBy { it!!.msid }

                        // For example, 45 msids become chunks of 20, 20 and 5, giving three detail
                        // requests whose results are appended in that order.
                        msidStringList.forEachIndexed { index, msidPartionedList ->

                            val msidsJointList = msidPartionedList.joinToString(",")

                            val deatilUrl = RootFeedManager.getInstance().getBookmarkListingDetailUrl() + msidsJointList
                            val detailResponse = retrofitApiService.getHistoryDetails(deatilUrl)


                            if (detailResponse != null && detailResponse.newsList.isNotEmpty()) {
                                enrichDate(detailResponse, msidToSourceMap, mArraylistNewsItems)
                            }
                        }
                    }

                }
                if (mArraylistNewsItems.isNotEmpty()) {
                    for (paceholderFeedItem in mArraylistNewsItems) {
                        paceholderFeedItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                        // Each item gets its own copy of the full result list, so later changes to
                        // mArraylistNewsItems do not reach it.
                        paceholderFeedItem.newsCollection = ArrayList(mArraylistNewsItems)
                    }
                }

                mArraylistNewsItems

            }


        }

    private fun enrichDate(
        historyDetailResponse: HistoryDetailResponse,
        msidToSourceMap: Map<String?, Source?>,
        mArraylistNewsItems: MutableList<NewsItem>,

        ) {

        val newsList = historyDetailResponse.newsList
        newsList.forEachIndexed { index, newsItem ->
            val usdStockItem = msidToSourceMap[newsItem.id]


            // Items with no matching entry or no timestamp are kept, but get no read date.
            if (usdStockItem?.timesStamp != null) {
                try {
                    // timesStamp is read as epoch milliseconds and shown as day, short month and
                    // year in the device locale.
                    newsItem.da = SimpleDateFormat(
                        "dd MMM, yyyy", Locale.getDefault()
                    ).format(Date(usdStockItem.timesStamp!!))
                    newsItem.readTimeInMills = usdStockItem.timesStamp!!
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    ex.message
                }


            }
        }

        // All detail items are appended, whether or not they were enriched.
        mArraylistNewsItems.addAll(newsList)
    }

}
