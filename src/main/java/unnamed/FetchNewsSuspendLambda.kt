/*
 * Runs one of two suspendable loads chosen by kind: kind 0 builds a user's reading history, and
 * kind 1 fetches market mood data. Each secondary constructor packs its arguments into the shared
 * generic fields (client, query, items, offset, limit, payload). run() then dispatches to the
 * matching loader, which casts those fields back to their real types. The history loader appends
 * fetched NewsItems to the caller's list in place and returns that same list. The market loader
 * returns either a SingleValueState or an ErrorResult.
 */
package unnamed


import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.sso.library.models.User
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class FetchNewsSuspendLambda(
    val kind: Int,
    val client: Any?,
    val query: String,
    val items: Serializable?,
    val offset: Int,
    val limit: Int,
    val payload: Any?
) {

    constructor(
        from: Int,
        size: Int,
        vm: com.et.reader.bookmarks.history.HistoryRespository,
        ssoid: String,
        viewChi: ArrayList<*>
    ) : this(
        kind = 0,
        client = vm,
        query = ssoid,
        items = viewChi as Serializable,
        offset = from,
        limit = size,
        payload = null
    )

    /**
     * Field mapping for kind 1: days goes to query, exch to items, isin to payload, type to offset
     * and aggregationLevel to limit, and loadMarketBreadth reads them back in that arrangement.
     */
    constructor(
        nr: ApiClientProvider,
        days: String,
        isin: List<*>,
        exch: String,
        type: Int,
        aggregationLevel: Int
    ) : this(
        kind = 1,
        client = nr,
        query = days,
        items = exch as Serializable,
        offset = type,
        limit = aggregationLevel,
        payload = isin
    )

    suspend fun run(): Any? {
        return if (kind == 0) loadHistory() else loadMarketBreadth()
    }

    private suspend fun loadHistory(): Any? {
        val viewChi = items as ArrayList<NewsItem>
        val vm = client as com.et.reader.bookmarks.history.HistoryRespository
        // Without a logged-in user holding a non-empty ssoid, no request is made, and the list
        // passed in is returned after the divider pass alone.
        if (com.et.reader.util.Utils.isUserLoggedIn()) {
            val objUser: User? = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().currentUserDetails
            val ssoid = objUser?.ssoid
            if (ssoid != null && ssoid.length > 0) {
                val objUser2: User? = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().currentUserDetails
                // query carries the ssoid given to the constructor, while the second argument is
                // read again from the current user; offset and limit page the request.
                val callsvc = vm.retrofitApiService.getHistory(
                    this.query,
                    objUser2?.ssoid,
                    offset,
                    limit
                )
                if (callsvc != null) {
                    if (callsvc.elasticResponse!!.hits!!.total!!.count!! > 0) {
                        vm.totalCount = callsvc.elasticResponse!!.hits!!.total!!.count!!
                        val msids = callsvc.elasticResponse!!.hits!!.hits!!.map { it!!.source }.map { it!!.msid }
                        // Details are requested 20 ids at a time: 45 hits give three requests with
                        // 20, 20 and 5 ids, each joined by commas after the listing URL.
                        val variousMsid = msids.chunked(20)
                        // Maps each msid to its hit source so detail items can be matched back by
                        // id; with duplicate msids, associateBy keeps the last one.
                        val sourceMap = callsvc.elasticResponse!!.hits!!.hits!!.map { it!!.source }.associateBy { it!!.msid }

                        for (msid in variousMsid) {
                            val historyDetailResponse =
                                vm.retrofitApiService.getHistoryDetails(
                                    (
                                        com.et.reader.feed.RootFeedManager.getInstance().getBookmarkListingDetailUrl() +
                                        msid.joinToString(",")
                                    )
                                )
                            if (historyDetailResponse != null && !historyDetailResponse.newsList.isEmpty()) {
                                val newsList = historyDetailResponse.newsList
                                for (detailItem in newsList) {
                                    val source = sourceMap[detailItem.id]
                                    // Items without a matching source or timestamp keep their own
                                    // values; a failure while formatting one item is printed and
                                    // the loop moves on.
                                    if (source?.timesStamp != null) {
                                        try {
                                            val sdf = SimpleDateFormat(
                                                "dd MMM, yyyy",
                                                Locale.getDefault()
                                            )
                                            detailItem.setDa(
                                                sdf.format(
                                                    Date(
                                                        source.timesStamp!!
                                                    )
                                                )
                                            )
                                            detailItem.readTimeInMills = source.timesStamp!!
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            e.message
                                        }
                                    }
                                }
                                // Appends to the caller's list, so entries already in it stay
                                // ahead of the new ones.
                                viewChi.addAll(newsList)
                            }
                        }
                    }
                }
            }
        }
        if (!viewChi.isEmpty()) {
            // Every item gets the divider type and its own copy of the full list as it stands
            // after loading.
            for (newsItem in viewChi) {
                newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                newsItem.setNewsCollection(ArrayList(viewChi))
            }
        }
        viewChi.toString()
        return viewChi
    }

    private suspend fun loadMarketBreadth(): Any? {
        try {
            val parser = com.google.gson.Gson()
            val nr = client as ApiClientProvider
            // Any Exception thrown by the request or the logging is caught below and turned into
            // an ErrorResult carrying the localized something_went_wrong text.
            val model = nr.apiClient.getMarketMoodDataByDuration(
                this.query,
                payload as List<String>,
                this.items as String,
                offset,
                limit
            )
            com.et.reader.util.Utils.log(
                "MktBreadth",
                "MktBreadth Response: " + parser.toJson(model)
            )
            return SingleValueState(model)
        } catch (error: Exception) {
            error.printStackTrace()
            val message = AppContextProvider2.appContext()
                .getString(com.et.reader.activities.R.string.something_went_wrong)
            return ErrorResult(message)
        }
    }
}
