/*
 * Holds shared state for the market sections: a coroutine scope on the IO dispatcher, an API
 * service built on first use, a live data holder and the current section name. loadSection takes a
 * section name, calls the matching API endpoint and stores the response in the caller's map under
 * its URL. modelClassFor maps the same section names to their response model classes.
 */
package unnamed

import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.IPOsModal
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.constants.UrlConstants
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object MarketSectionLoader {

    val scope = CoroutineScope(Dispatchers.IO)
    val apiLazy = lazy { ApiClientProvider.provideApiService() }
    /**
     * The first read builds the service through ApiClientProvider. Every later read reuses that
     * lazy value and casts it to RetrofitApiInterface.
     */
    val apiService: RetrofitApiInterface get() = apiLazy.value as RetrofitApiInterface
    var sectionLiveData = LiveDataHolder<Any?>()
    var sectionName = UrlConstants.ET_MARKET_HOME_FEED_URL
    fun logFeedItems(list: ArrayList<MarketHomeFeedItem>) {
        for (feedItem in list) {
            val sectionItems = feedItem.sectionItems
            if (!sectionItems.isNullOrEmpty()) {
                for (sectionItem in feedItem.sectionItems) {
                    sectionItem.data.toString()
                }
            } else {
                feedItem.data.toString()
            }
        }
    }

    /**
     * Several names share a class: Stocks and 52Week both give EquityGainers, and IPO, Open and
     * Upcoming all give IPOsModal. Any other name, including null, gives Any::class.java.
     */
    fun modelClassFor(name: String?): Class<*> =
        when (name) {
            "Stocks"                -> EquityGainers::class.java
            "Indices"                  -> IndicesModal::class.java
            "IPO"                       -> IPOsModal::class.java
            "Open"                       -> IPOsModal::class.java
            "Forex"                    -> HomeForexModelList::class.java
            "Commodity"             -> HomeCommodityMCXModelList::class.java
            "Benchmarks"               -> HomeBenchmarksModel::class.java
            "Upcoming"               -> IPOsModal::class.java
            "52Week"                    -> EquityGainers::class.java
            else -> Any::class.java
        }
    /**
     * Results are keyed by url, so loading the same url again overwrites the earlier entry. A
     * section name that is not listed writes nothing. Because a failing call throws before the
     * assignment, any entry already stored under that url is left as it was.
     */
    suspend fun loadSection(section: String, url: String, bucket: MutableMap<String, Any?>) {
        try {
            when (section) {

                "Stocks"         -> bucket[url] = apiService.getEquity(url)

                "Indices"           -> bucket[url] = apiService.getIndices(url)

                "52Week"             -> bucket[url] = apiService.getEquity(url)

                "Open"                  -> bucket[url] = apiService.getIposData(url)

                "Upcoming"               -> bucket[url] = apiService.getIposData(url)

                "Forex"             -> bucket[url] = apiService.getForex(url)

                "Commodity"        -> bucket[url] = apiService.getCommodity(url)

                "Benchmarks"          -> bucket[url] = apiService.getBenchMarkData(url)

            }
        } catch (e: Exception) {
            // a section that fails to load is left out of the bucket
        }
    }

    fun updateSectionName(name: String) {
        // An empty name is ignored, so sectionName keeps its previous value, which starts as the
        // market home feed URL constant.
        if (name.isEmpty()) return
        sectionName = name
    }
}
