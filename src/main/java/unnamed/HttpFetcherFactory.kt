/*
 * Turns http and https Uris into HttpResourceFetcher instances that carry the request options and
 * both lazy fetchers, and yields null for any other scheme or none.
 */
package unnamed

import com.bumptech.glide.load.ResourceDecoder

import android.net.Uri

class HttpFetcherFactory(
    private val sourceFetcher: LazyValue2, 
    private val fallbackFetcher: LazyValue2
) : ValueMapper2<Any, ImageRequestOptions, ResourceDecoder> {

    override fun map(o: Any, v: ImageRequestOptions): ResourceDecoder? {
        // A non-Uri argument fails this cast with ClassCastException.
        val uri = o as Uri
        val scheme = uri.scheme

        // بررسی اسکیما HTTP یا HTTPS
        return if (scheme == "http" || scheme == "https") { 
            HttpResourceFetcher(uri.toString(), v, this.sourceFetcher, this.fallbackFetcher)
        } else {
            null
        }
    }
}
