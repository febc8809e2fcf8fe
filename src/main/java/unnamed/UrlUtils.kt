package unnamed

import android.net.Uri

/**
 * Query-string helpers for the web view SDK.
 */
object UrlUtils {

    /**
     * Returns [url] with key=value appended to its query. The value is encoded; an existing
     * parameter of the same name is kept, so the key may then appear twice.
     */
    @JvmStatic
    fun addParameter(url: String, key: String, value: String?): String {
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
    }
}
