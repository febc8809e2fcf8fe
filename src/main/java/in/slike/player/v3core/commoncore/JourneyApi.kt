package `in`.slike.player.v3core.commoncore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Sends journey reports to the journey endpoint as a GET query: the session's base keys, the
 * journey code under its code type ("aj" for ads, "vj" for media), the event's extra keys and
 * any preformatted static data. Returns the response body, or "" when the request fails.
 */
class JourneyApi {

    suspend fun sendJourneyCode(jData: JourneyData, codeType: String, staticData: String, baseUrl: String): String {
        val query = StringBuilder()
        appendAll(query, jData.initialData)
        append(query, codeType, jData.code.toString())
        jData.extraData?.let { appendAll(query, it) }
        if (staticData.isNotEmpty()) {
            if (query.isNotEmpty()) query.append('&')
            query.append(staticData)
        }
        return get(baseUrl, query.toString())
    }

    /** Polling / static data: the base keys, the last media code and the extra keys. */
    suspend fun sendStaticData(jData: JourneyData, baseUrl: String): String {
        return sendJourneyCode(jData, "vj", "", baseUrl)
    }

    private fun appendAll(query: StringBuilder, map: Map<String, String>) {
        for ((key, value) in map) append(query, key, value)
    }

    private fun append(query: StringBuilder, key: String, value: String) {
        if (query.isNotEmpty()) query.append('&')
        query.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"))
    }

    private suspend fun get(baseUrl: String, query: String): String = withContext(Dispatchers.IO) {
        if (baseUrl.isEmpty()) return@withContext ""
        val separator = if (baseUrl.contains('?')) "&" else "?"
        var connection: HttpURLConnection? = null
        try {
            connection = URL(baseUrl + separator + query).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            if (connection.responseCode in 200..299) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        } finally {
            connection?.disconnect()
        }
    }
}
