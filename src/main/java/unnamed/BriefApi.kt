/*
 * Declares three suspending HTTP GET calls that take their whole request address as the url
 * argument and return news items, a daily brief or an archive brief.
 */
package unnamed

import com.et.networking.HttpGet
import com.et.networking.HttpUrl
import com.et.reader.models.ArchiveBriefItems
import com.et.reader.models.DailyBriefItemsModel
import com.et.reader.models.NewsItems

interface BriefApi{
    @HttpGet
    suspend fun fetchNewsItems(@HttpUrl url: String?): NewsItems
    @HttpGet
    suspend fun fetchDailyBrief(@HttpUrl url: String?): DailyBriefItemsModel
    @HttpGet
    suspend fun fetchArchiveBrief(@HttpUrl url: String?): ArchiveBriefItems
}
