package unnamed

import com.et.reader.manager.MarketHomeManager.MarketFeedDataResult

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load MarketsHomeFeedFragment.loadFeed launches: fetches page `page` of the market home feed
 * (MarketSectionLoader.sectionName ends where the page number goes), loads the data of every
 * template entry and section entry by its default url, and posts the feed, or the failure, to
 * MarketSectionLoader.sectionLiveData.
 */
class LoadSectionTask(private val page: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val feed = MarketSectionLoader.apiService.getMarketHomeFeed("${MarketSectionLoader.sectionName}$page")
            val items = feed.homeNewsItem
            if (items.isNullOrEmpty()) {
                MarketSectionLoader.sectionLiveData.postValue(MarketFeedDataResult.Error(null))
                return
            }
            val bucket = mutableMapOf<String, Any?>()
            for (item in items) {
                val template = item.templateName
                val url = item.defaultUrl
                if (!template.isNullOrEmpty() && !url.isNullOrEmpty()) {
                    MarketSectionLoader.loadSection(template, url, bucket)
                }
                item.sectionItems?.forEach { sectionItem ->
                    val sectionTemplate = sectionItem.getTemplate()
                    val sectionUrl = sectionItem.getDefaultUrl()
                    if (!sectionTemplate.isNullOrEmpty() && !sectionUrl.isNullOrEmpty()) {
                        MarketSectionLoader.loadSection(sectionTemplate, sectionUrl, bucket)
                    }
                }
            }
            // Entries with section items get data on their section items only, as the widgets
            // read it there.
            for (item in items) {
                val sectionItems = item.sectionItems
                if (!sectionItems.isNullOrEmpty()) {
                    for (sectionItem in sectionItems) {
                        sectionItem.data = MarketSectionLoader.modelClassFor(sectionItem.getTemplate())
                            .cast(bucket[sectionItem.getDefaultUrl()])
                    }
                } else {
                    item.data = MarketSectionLoader.modelClassFor(item.templateName).cast(bucket[item.defaultUrl])
                }
            }
            MarketSectionLoader.sectionLiveData.postValue(MarketFeedDataResult.Success(feed))
        } catch (e: Exception) {
            MarketSectionLoader.sectionLiveData.postValue(MarketFeedDataResult.Error(e))
        }
    }
}
