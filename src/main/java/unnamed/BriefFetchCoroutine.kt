/*
 * Exposes three suspend fetches that each pass the stored key to the repository's primary source
 * and return its result unchanged.
 */
package unnamed

import com.et.reader.models.ArchiveBriefItems
import com.et.reader.models.DailyBriefItemsModel
import com.et.reader.models.NewsItems

class BriefFetchCoroutine(
    private val repository: MultiTaskHandler,
    private val key: String,
) {
    suspend fun fetchArchiveBrief(): ArchiveBriefItems = repository.primary.fetchArchiveBrief(key)
    suspend fun fetchDailyBrief(): DailyBriefItemsModel = repository.primary.fetchDailyBrief(key)
    suspend fun fetchNewsItems(): NewsItems = repository.primary.fetchNewsItems(key)
}
