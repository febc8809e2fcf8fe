/*
 * Runs one query selected by switchId and either returns its result or publishes it to a shared
 * cache. Ids 0 to 4 return the fetched value directly, or null when an exception is caught. Ids 0
 * and 3 are identical and first require the ETSRP feature to be accessible. Id 5 and any other id
 * return Unit and post results through postValue, so callers observe those holders instead of the
 * return value.
 */
package unnamed

import com.et.reader.models.MoreStoryItems

internal class ImageQueryCoroutine(private val query: String, private val switchId: Int) {

    suspend operator fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                try {
                    UserChecker.getInstance()
                    // This return leaves invoke itself, so a denied feature yields null before any
                    // request is made.
                    if (!UserChecker.isFeatureAccessible("ETSRP")) return null
                    GamEventsActivity.createIntent().getOverviewScore(query)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            1 -> {
                try {
                    GamEventsActivity.createIntent().getInsights(query)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            2 -> {
                try {
                    GamEventsActivity.createIntent().getOverview(query)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            3 -> {
                try {
                    UserChecker.getInstance()
                    if (!UserChecker.isFeatureAccessible("ETSRP")) return null
                    GamEventsActivity.createIntent().getOverviewScore(query)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            4 -> {
                try {
                    GamEventsActivity.createIntent().getOverview(query)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            5 -> {
                try {
                    val storyItems =
                        GamEventsActivity.createIntent().getMoreStories(BaseUrlConfig.baseUrl + query)
                    // A missing or empty story list is replaced by an empty MoreStoryItems, and
                    // the catch does the same, so observers get a value on success, empty result
                    // or failure.
                    if (storyItems != null && !storyItems.getStoryList().isNullOrEmpty()) {
                        MoreStoriesCache.moreStories.postValue(storyItems)
                    } else {
                        MoreStoriesCache.moreStories.postValue(
                            MoreStoryItems(emptyList())
                        )
                    }
                } catch (e: Exception) {
                    MoreStoriesCache.state
                    e.message
                    MoreStoriesCache.moreStories.postValue(
                        MoreStoryItems(emptyList())
                    )
                }
                Unit
            }
            else -> {
                try {
                    // A response cached for the same query is posted without a network call;
                    // otherwise the detail is fetched from the multilist API root joined with the
                    // query.
                    HistoryCache.responses[query]?.let {
                        HistoryCache.historyDetail.postValue(it)
                    } ?: run {
                        val multilistApi = FeedConfigRepository.shared.getRootFeedItems()?.getMultilist_api()
                        // Nothing is fetched or posted when the root feed items or their multilist
                        // API are null.
                        if (multilistApi != null) GamEventsActivity.createIntent()
                            .getHistoryDetail(multilistApi + query)
                            ?.let { historyDetail ->
                                if (!historyDetail.getNewsList().isNullOrEmpty()) {
                                    HistoryCache.responses[query] = historyDetail
                                    HistoryCache.historyDetail.postValue(historyDetail)
                                }
                            }
                    }
                } catch (e: Exception) {
                    // failures are ignored here
                }
                Unit
            }
        }
    }
}
