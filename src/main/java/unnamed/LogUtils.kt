@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.plugins.logging.HttpClientCallLogger
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.http.Url
import io.ktor.util.AttributeKey

/**
 * Attribute keys and response-failure text of the Ktor Logging plugin. The keys carry the plugin's
 * own names, and AttributeKey compares by name, so they find the values the plugin stores.
 */
internal object LogUtils {
    @JvmField
    val DISABLE_LOGGING_KEY: AttributeKey<Unit> = AttributeKey("DisableLogging")

    @JvmField
    val CALL_LOGGER_KEY: AttributeKey<HttpClientCallLogger> = AttributeKey("CallLogger")

    /** Appends the failure line only when the level logs info. */
    @JvmStatic
    fun appendResponseException(level: LogLevel, log: StringBuilder, url: Url, cause: Throwable) {
        if (level.info) {
            log.append("RESPONSE $url failed with exception: $cause")
        }
    }
}
