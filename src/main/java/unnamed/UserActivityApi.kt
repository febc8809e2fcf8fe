/*
 * Declares two suspend POST calls with the same signature. The URL, the query map and the header
 * map are given per call, and both return a PostUserActivityModel or null.
 */
package unnamed

import com.et.networking.HttpHeaderMap
import com.et.networking.HttpPost
import com.et.networking.HttpQueryMap
import com.et.networking.HttpUrl
import com.et.reader.models.PostUserActivityModel

interface UserActivityApi {
    @HttpPost suspend fun postUserActivity(
        @HttpUrl url: String?,
        @HttpQueryMap params: Map<String?, String?>?,
        @HttpHeaderMap headers: Map<String?, String?>?
    ): PostUserActivityModel?

    @HttpPost suspend fun postUserActivityRetry(
        @HttpUrl url: String?,
        @HttpQueryMap params: Map<String?, String?>?,
        @HttpHeaderMap headers: Map<String?, String?>?
    ): PostUserActivityModel?
}
