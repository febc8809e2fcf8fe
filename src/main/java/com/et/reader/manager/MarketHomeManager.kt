/*
 * Fetches one page of the market home feed, loads the data behind each item's default url in
 * parallel, and attaches that data to the items before publishing the feed through LiveData.
 * fetchFeed reads the page and starts one async call per item or section item that has both a
 * template name and a url. It waits for all of them, then uses getClassNameOnTempelate to cast
 * each stored result onto data. enrichFeed picks the api call for a template name and writes into
 * a map keyed by url. The outcome is posted as Success or Error on feedLiveData.
 */
package com.et.reader.manager

import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.util.Collections
import com.et.reader.constants.UrlConstants
import com.et.reader.models.MarketHomeFeed
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.IPOsModal
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MarketHomeManager {
    private val TAG = MarketHomeManager::class.simpleName
    /**
     * Base feed address: fetchFeed appends the page number directly, so page 2 requests the base
     * followed by "2".
     */
    private var url = UrlConstants.ET_MARKET_HOME_FEED_URL

    private val retrofitApiService: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * Lives as long as the object and is never cancelled here; every fetchFeed call launches into
     * it.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Overwritten on each fetch with the response's total page count, converted with toInt.
     */
    private var mTotalPages = 0

    /**
     * A var because initLiveData swaps in a new instance; observers hold whichever instance they
     * subscribed to.
     */
    var feedLiveData = MutableLiveData<MarketFeedDataResult>()

    // Loads the data for one template and stores it in duDataMap under its url
    private suspend fun enrichFeed(templateName: String, url: String, duDataMap: MutableMap<String?, Any?>) {
        // "Stocks" and "52Week" share getEquity, and "Open" and "Upcoming" share getIposData. Each
        // branch catches its own exception, so a failed request only leaves its url missing from
        // the map. Unknown names store nothing, which later yields null data.
        when (templateName) {
            "Stocks" -> {
                try {
                    val stockObj = retrofitApiService.getEquity(url)
                    duDataMap[url] = stockObj
                } catch (e: Exception) {

                    Log.e(TAG, "enrichFeed:[STOCKS] ", e)
                }
            }

            "Indices" -> {
                try {
                    val indices = retrofitApiService.getIndices(url)
                    duDataMap[url] = indices
                } catch (e: Exception) {
                    Log.e(TAG, "enrichFeed: [INDICES]", e)
                }
            }

            "Open" -> {
                try {
                    val open = retrofitApiService.getIposData(url)
                    duDataMap[url] = open
                } catch (e: Exception) {
                    Log.e(TAG, "enrichFeed:[IPOS_OPEN] ", e)
                }
            }

            "Forex" -> {
                try {
                    val forex = retrofitApiService.getForex(url)
                    duDataMap[url] = forex
                } catch (e: Exception) {
                    Log.e(TAG, "enrichFeed:[FOREX] ", e)
                }
            }

            "Commodity" -> {
                try {
                    val commodity = retrofitApiService.getCommodity(url)
                    duDataMap[url] = commodity
                } catch (e: Exception) {
                    Log.e(TAG, "enrichFeed:[COMMODITY] ", e)
                }
            }

            "Benchmarks" -> {
                try {
                    val commodity = retrofitApiService.getBenchMarkData(url)
                    duDataMap[url] = commodity
                } catch (e: Exception) {
                    Log.e(TAG, "enrichFeed: [BENCHMARK]", e)
                }
            }

            "Upcoming" -> {
                try {
                    val upComings = retrofitApiService.getIposData(url)
                    duDataMap[url] = upComings
                } catch (e: Exception) {
                    Log.e(TAG, "enrichFeed: [IPOS_UPCOMING]", e)
                }
            }

            "52Week" -> {
                try {
                    val equityGainer = retrofitApiService.getEquity(url)
                    duDataMap[url] = equityGainer
                } catch (e: Exception) {
                    Log.e(TAG, "enrichFeed: [FIFTY_TWO_WEEKS]", e)
                }
            }

            else -> {

            }

        }
    }

    /**
     * Supplies the type that the fetched object is cast to. Class.cast passes null through, so a
     * missing result becomes null data, while an object of the wrong type throws
     * ClassCastException. An unknown name maps to Any, which accepts anything. "IPO" has a class
     * here but no fetch branch in enrichFeed, so such items always get null.
     */
    private fun getClassNameOnTempelate(templateName: String?): Class<*> {
        return when (templateName) {
            "Stocks",
            "52Week" -> {
                EquityGainers::class.java
            }

            "Indices" -> {
                IndicesModal::class.java
            }

            "IPO",
            "Open",
            "Upcoming"
            -> {
                IPOsModal::class.java
            }

            "Forex" -> {
                HomeForexModelList::class.java
            }

            "Commodity" -> {
                HomeCommodityMCXModelList::class.java

            }

            "Benchmarks" -> {
                HomeBenchmarksModel::class.java
            }

            else -> {
                Any::class.java
            }
        }
    }

    /**
     * Follows the same rule as attaching: an item with section items logs only its sections.
     */
    private fun logFeed(feedList: ArrayList<MarketHomeFeedItem>) {
        for (item in feedList) {
            if (!item.sectionItems.isNullOrEmpty()) {
                for (sectionItem in item.sectionItems) {
                    Log.d(TAG, "data section: ${sectionItem.getTemplate()}->${sectionItem.data}")
                }
            } else Log.d(TAG, "data: ${item.templateName}->${item.data}")
        }
    }

    @JvmStatic
    fun setMarketUrl(url: String?) {
        // A null or empty argument keeps the previous url.
        if (!url.isNullOrEmpty()) {
            this.url = url
        }
    }


    fun fetchFeed(page: Int = 1) {
        ioScope.launch {
            try {
                // Synchronized because several async calls on IO threads write into it at the same
                // time.
                val duDataMap: MutableMap<String?, Any?> = Collections.synchronizedMap(mutableMapOf())
                val homeFeed = retrofitApiService.getMarketHomeFeed("$url${page}")
                // A null feed ends the call without posting, so observers receive no update at
                // all.
                if (homeFeed == null) return@launch

                homeFeed.page?.totalPages?.let { mTotalPages = it.toInt() }
                val feedList = homeFeed.homeNewsItem
                if (feedList.isNullOrEmpty()) {
                    return@launch
                }
                val feedList1 = homeFeed.homeNewsItem
                if (feedList1.isNullOrEmpty()) {
                    return@launch
                }

                val deferredList = mutableListOf<Deferred<Unit>>()

                // Each template is loaded in its own scope on the IO dispatcher
                for (item in feedList1) {
                    val templateName = item.templateName
                    // An item is fetched only when both its template name and its default url are
                    // non-empty.
                    if (!templateName.isNullOrEmpty()) {
                        if (!item.defaultUrl.isNullOrEmpty()) {
                            // Each async call runs in a fresh scope rather than as a child of
                            // ioScope, so it is not cancelled with the launching coroutine.
                            // enrichFeed catches api failures itself, so await does not rethrow
                            // them.
                            val deferred = CoroutineScope(Dispatchers.IO + Job()).async {
                                enrichFeed(templateName, item.defaultUrl!!, duDataMap)
                            }
                            deferredList.add(deferred)
                        }
                    }
                    if (!item.sectionItems.isNullOrEmpty()) {
                        for (sectionItem in item.sectionItems) {
                            val template = sectionItem.getTemplate()
                            if (!template.isNullOrEmpty()) {
                                if (!sectionItem.getDefaultUrl().isNullOrEmpty()) {
                                    val deferred = CoroutineScope(Dispatchers.IO + Job()).async {
                                        enrichFeed(template, sectionItem.getDefaultUrl()!!, duDataMap)
                                    }
                                    deferredList.add(deferred)
                                }
                            }
                        }
                    }
                }

                if (deferredList.isNotEmpty()) {
                    // Awaited in order, but all requests are already running, so the total wait is
                    // roughly the slowest request.
                    for (deferred in deferredList) deferred.await()
                }

                // Items that have section items get data only on their sections. The item's own
                // data is never assigned, even when its default url was fetched.
                for (item in feedList1) {
                    if (!item.sectionItems.isNullOrEmpty()) {
                        for (sectionItem in item.sectionItems) {

                            // Urls that failed or were never fetched return null here. For
                            // example, a "Forex" section whose request threw gets null data.
                            val obj = duDataMap.get(sectionItem.getDefaultUrl())
                            val clazz = getClassNameOnTempelate(sectionItem.getTemplate())
                            val castedObj = clazz.cast(obj)

                            sectionItem.data = castedObj
                        }
                    } else {
                        val obj = duDataMap.get(item.defaultUrl)
                        val clazz = getClassNameOnTempelate(item.templateName)
                        val castedObj = clazz.cast(obj)

                        item.data = castedObj
                    }
                }
                logFeed(feedList1)

                // postValue works from any thread; switching to Main also makes the homeNewsItem
                // assignment happen on the main thread.
                withContext(Dispatchers.Main) {
                    homeFeed.homeNewsItem = feedList1
                    feedLiveData.postValue(MarketFeedDataResult.Success(homeFeed))
                }

            } catch (e: Exception) {
                // Reached when the page request itself fails or a cast throws; observers then get
                // Error instead of a partially filled feed.
                Log.d(TAG, "error: ", e)
                feedLiveData.postValue(MarketFeedDataResult.Error(e))
            }
        }
    }

    /**
     * Observers attached to the previous instance stop receiving results, so they must subscribe
     * again after this call.
     */
    fun initLiveData() {
        feedLiveData = MutableLiveData()
    }

    /**
     * Success carries the fully enriched feed; Error carries the exception caught in fetchFeed.
     */
    sealed class MarketFeedDataResult() {
        data class Success(val data: MarketHomeFeed) : MarketFeedDataResult()
        data class Error(val error: Exception?) : MarketFeedDataResult()
    }
}
