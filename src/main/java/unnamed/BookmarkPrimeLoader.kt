/*
 * Turns bookmark details into NewsItems appended to the caller's output list. run keeps only
 * details with channelId 1 and maps each one's msid to its first default follow-property value as
 * a topic. It then loads one id through repository.fetchNewsItem, or several through the
 * bookmark-detail API in requests of at most ten. Each loaded item whose id has a topic gets it
 * set before being added, and output is only appended to.
 */
package unnamed

import com.et.reader.util.Utility

import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.GetBookmarkDetailResponse
import com.et.reader.models.NewsItem

import java.util.ArrayList

private class BookmarkPrimeLoader(
    private val details: ArrayList<Detail>,
    private val repository: BookmarkManager,
    private val output: ArrayList<NewsItem>
) {
    /**
     * Filled at the start of each run, before any return, so it is non-null wherever run reads it
     * with !!.
     */
    var topicByMsid: Map<String, String>? = null

    suspend fun run() {
        val fetchableIds = details.filter {
            it.channelId == 1
        }

        // The safe calls drop entries whose followProperties or propertiesMap is null, which lets
        // the !! in the next step hold.
        val topicPropertyEntries = fetchableIds.filter {
            !it.followProperties?.propertiesMap?.default.isNullOrEmpty()
        }

        // When two entries share an msid, the later entry's topic wins.
        topicByMsid = topicPropertyEntries.associate {
            it.msid to (it.followProperties!!.propertiesMap!!.default[0].value)
        }

        if (fetchableIds.isEmpty()) {
            return
        }

        if (fetchableIds.size == 1) {
            val pnItem = NewsItem()
            pnItem.id = fetchableIds[0].msid
            try {
                val fetched = repository.fetchNewsItem(pnItem, pnItem, true)
                val topics = topicByMsid!!
                if (topics.containsKey(fetchableIds[0].msid)) {
                    fetched.setTopic(topics[fetchableIds[0].msid])
                }
                output.add(fetched)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        } else if (fetchableIds.size > 1) {
            val ids = fetchableIds.map{ it.msid }
            // For example, 23 ids become chunks of 10, 10 and 3, so three requests are made.
            val chunks = ids.chunked(10)

            for(chunk in chunks) {
                val url = BookmarkManager.buildBookmarkDetailUrl(chunk, true)
                // A failing chunk is printed and skipped; items from earlier chunks stay in output
                // and later chunks are still requested.
                try {
                    val response = repository.getApiService().getBookmarkDetail(url, Utility.getInstance().getHeaders()) as GetBookmarkDetailResponse?
                    if (response != null) {
                        val nc: GetBookmarkDetailResponse = response
                        if (nc.getPrimeItemList() != null && nc.getPrimeItemList().isNotEmpty()) {
                            val iterator: Iterator<NewsItem> = nc.getPrimeItemList().iterator()
                            while (iterator.hasNext()) {
                                val temp = iterator.next()
                                val topics = topicByMsid!!
                                if (topics.containsKey(temp.id)) {
                                    temp.setTopic(topics[temp.id])
                                }
                                output.add(temp)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    repository.tag
                    e.message
                }
            }
        }
    }
}
