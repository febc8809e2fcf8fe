package unnamed

import android.content.Context
import com.google.gson.Gson
import `in`.til.mytimes.model.pojo.SDKConfigData
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Reads the MyTimes SDK config bundled as the asset [assetFileName] ("preburn" data). A copy
 * fetched from the backend by [fetchConfig] is stored under the same name in the app's files and
 * takes priority over the asset on the next read.
 */
class PreburnDataReader(private val context: Context, private val assetFileName: String) {

    private val gson = Gson()

    private fun cachedFile(): File = File(context.filesDir, assetFileName)

    /** The config's data block, or null when neither the stored copy nor the asset can be read. */
    fun readPreburnData(): SDKConfigData.MyTimesData? {
        val json = try {
            val cached = cachedFile()
            if (cached.exists()) {
                cached.readText()
            } else {
                context.assets.open(assetFileName).bufferedReader().use { it.readText() }
            }
        } catch (e: Exception) {
            SdkUtils.log("preburn read failed: ${e.message}")
            return null
        }
        return try {
            gson.fromJson(json, SDKConfigData::class.java)?.data ?: readAssetInsteadOfCache()
        } catch (e: Exception) {
            SdkUtils.log("preburn parse failed: ${e.message}")
            readAssetInsteadOfCache()
        }
    }

    /** Reads the asset when the stored copy was the one that gave no data; the stored copy is left as it is. */
    private fun readAssetInsteadOfCache(): SDKConfigData.MyTimesData? {
        if (!cachedFile().exists()) return null
        return try {
            val json = context.assets.open(assetFileName).bufferedReader().use { it.readText() }
            gson.fromJson(json, SDKConfigData::class.java)?.data
        } catch (e: Exception) {
            SdkUtils.log("preburn parse failed: ${e.message}")
            null
        }
    }

    /**
     * Fetches the current config for the platform and location and stores it for the next
     * readPreburnData. Failures are only logged; a response without data is not stored.
     */
    fun fetchConfig(
        baseUrl: String,
        platform: String,
        city: String?,
        state: String?,
        country: String?,
        continent: String?
    ) {
        var connection: HttpURLConnection? = null
        try {
            val query = listOf(
                "platform" to platform,
                "client" to "android",
                "city" to city,
                "state" to state,
                "country" to country,
                "continent" to continent
            ).filter { it.second != null }
                .joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
            connection = URL("$baseUrl?$query").openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val config = gson.fromJson(body, SDKConfigData::class.java)
                if (config?.data != null) {
                    cachedFile().writeText(body)
                }
            } else {
                SdkUtils.log("config fetch failed: ${connection.responseCode}")
            }
        } catch (e: Exception) {
            SdkUtils.log("config fetch failed: ${e.message}")
        } finally {
            connection?.disconnect()
        }
    }
}
