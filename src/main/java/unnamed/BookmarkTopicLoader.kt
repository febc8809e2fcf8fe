/*
 * Fetches bookmarked news for every detail whose channelId is 2 and appends the results to
 * newsItems. Each result is tagged with a topic taken from the first default follow property of
 * its detail. loadTopics works in order: it filters the details, builds an msid-to-topic map, then
 * fetches the items. A single id is fetched through the repository. Several ids are fetched
 * through the API service in batches. A failed request is printed or dropped rather than rethrown.
 */
package unnamed

import com.et.reader.bookmarks.models.Detail
import com.et.reader.models.NewsItem

class BookmarkTopicLoader(
    private val details: ArrayList<Detail>,
    private val newsRepository: BookmarkManager,
    private val newsItems: ArrayList<NewsItem?>?
) {
    suspend fun loadTopics() {
        val eligibleDetails = ArrayList<Detail?>()
        for (detail in details) {
            // Details on any other channel are neither fetched nor tagged.
            if (detail.channelId == 2) {
                eligibleDetails.add(detail)
            }
        }

        val detailsWithTopics = ArrayList<Detail?>()
        for (detail in eligibleDetails) {
            val propertiesMap = detail!!.followProperties?.propertiesMap
            // This filter only decides tagging, and every eligible detail is still fetched; one
            // with an empty or missing default list keeps whatever topic the server returns.
            if (propertiesMap?.getDefault()?.isNotEmpty() == true) {
                detailsWithTopics.add(detail)
            }
        }

        val topicsByMsid = LinkedHashMap<String?, String?>()
        for (detail in detailsWithTopics) {
            val propertiesMap = detail!!.followProperties?.propertiesMap
            val msid = detail.msid
            val defaultList = propertiesMap!!.getDefault()
            // Only the first default entry's value is used, and a later detail with the same msid
            // overwrites the earlier mapping.
            topicsByMsid[msid] = defaultList[0].getValue()
        }

        if (eligibleDetails.isEmpty()) {
            return
        }

        if (eligibleDetails.size == 1) {
            val newsItem = NewsItem()
            newsItem.id = eligibleDetails[0]!!.msid
            try {
                // The id-only NewsItem is built first so the repository can look the item up by
                // msid alone.
                val item = newsRepository.getNewsItem(newsItem, newsItem, false)
                if (topicsByMsid.containsKey(item.id)) {
                    item.topic = topicsByMsid[item.id]
                }

                newsItems!!.add(item)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
            return
        }

        if (eligibleDetails.size > 1) {
            val msids = ArrayList<String?>()
            for (detail in eligibleDetails) {
                msids.add(detail!!.msid)
            }

            // Bookmark details are requested in batches of 10 ids
            val chunks: MutableList<MutableList<String?>> = msids.chunked(10) as MutableList<MutableList<String?>>
            // With 23 ids the chunks hold 10, 10 and 3 ids, so three requests run one after
            // another, and each appends its items in response order.
            if (chunks.size > 0) {
                for (chunk in chunks) {
                    val joined = BookmarkManager.joinIds(chunk, false)
                    try {
                        val headers = SubscriptionConfig.getInstance().getRequestHeaders()
                        val response = newsRepository.getApiService().getBookmarkDetail(joined, headers)
                        val primeItems = response?.primeItemList
                        if (primeItems != null && primeItems.size > 0) {
                            for (item in primeItems) {
                                if (topicsByMsid.containsKey(item.id)) {
                                    item.topic = topicsByMsid[item.id]
                                }
                                newsItems!!.add(item)
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                        continue
                    }
                }
            }
        }
    }
}
