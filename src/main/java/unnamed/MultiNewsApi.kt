/*
 * Declares one suspending GET that loads a nullable MultiNewsItem from a given URL.
 */
package unnamed

import com.et.networking.HttpGet
import com.et.networking.HttpUrl
import com.et.reader.models.MultiNewsItem

interface MultiNewsApi {

    @HttpGet
    suspend fun fetchMultiNewsItem(@HttpUrl url: String): MultiNewsItem?
}
