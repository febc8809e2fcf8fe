/*
 * Sends a blocking HTTP POST on the calling thread. The URL is built from the base URL, a fixed
 * path and an optional location query. The platform agent JSON and ticket id go in headers, and
 * the profile JSON goes in the body.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import `in`.til.mytimes.model.pojo.PlatformAgent
import `in`.til.mytimes.model.pojo.UserProfileInfo
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Backend calls of the MyTimes SDK. syncUserData posts the user's ssoId, e-mails and phone
 * numbers to the entitlements service so the MyTimes pages know the user.
 */
class MyTimesRepository {

    private val gson = Gson()

    /** Failures are only logged; the caller does not wait for or depend on the result. */
    fun syncUserData(
        context: Context,
        baseUrl: String,
        platform: String,
        ssoId: String,
        emailList: List<String>?,
        phoneNumberList: List<String>?,
        ticketId: String,
        city: String?,
        state: String?,
        country: String?,
        continent: String?
    ) {
        // Returns before any connection is opened or any log is written.
        if (ssoId.isEmpty() || !SdkUtils.isNetworkAvailable(context)) return
        var connection: HttpURLConnection? = null
        try {
            // Null values are left out rather than sent as "null". For example, city "New Delhi"
            // with the others null gives "city=New+Delhi", because URLEncoder encodes a space as
            // +.
            val query = listOf(
                "city" to city,
                "state" to state,
                "country" to country,
                "continent" to continent
            ).filter { it.second != null }
                .joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
            // trimEnd strips every trailing slash before the path is added; with all four location
            // values null, no "?" is appended.
            val url = baseUrl.trimEnd('/') + "/user/profile" + if (query.isEmpty()) "" else "?$query"
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("platform-agent", gson.toJson(PlatformAgent("MOBILE", platform)))
            connection.setRequestProperty("ticket-id", ticketId)
            val body = gson.toJson(UserProfileInfo(ssoId, emailList, phoneNumberList))
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            // Reading responseCode sends the request and waits for the reply; a non-2xx code is
            // only logged, not treated as an error.
            SdkUtils.log("syncUserData: " + connection.responseCode)
        } catch (e: Exception) {
            SdkUtils.log("syncUserData failed: ${e.message}")
        } finally {
            // Runs on success and on failure; connection is null when URL parsing or
            // openConnection threw.
            connection?.disconnect()
        }
    }
}
