package unnamed

import com.et.networking.HttpGet
import com.et.networking.HttpQuery
import com.et.networking.HttpUrl
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.RMMItemListModel

/**
 * News list feeds used by the brief/news repository copies in MultiTaskHandler (kind 11). Each
 * call issues a GET to the whole URL passed in.
 */
interface NewsListApi {
    @HttpGet
    suspend fun getRmmItemList(@HttpUrl url: String, @HttpQuery("query") query: String): RMMItemListModel
    @HttpGet
    suspend fun getNewsItemList(@HttpUrl url: String): NewsItemListModel
    @HttpGet
    suspend fun getSectionNewsItemList(@HttpUrl url: String): NewsItemListModel
    @HttpGet
    suspend fun getRelatedNewsItemList(@HttpUrl url: String): NewsItemListModel
}
