package unnamed

import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.concurrent.Callable

/**
 * Runs a tracking call (flag 0) or parses [data] (any other flag).
 *
 * @param data: tracking payload, or the JSON text to parse
 * @param key: second tracking argument, or the key passed along with the parsed data
 */
class ParseOrTrackTask(private val data: String, private val key: String?, val flag: Int) : Callable<Any> {
    /**
     * Flag 0 returns whatever trackEvent returns. Otherwise data is encoded with the platform
     * default charset before parsing, so non-ASCII text depends on it.
     */
    override fun call(): Any? {
        return when (flag) {
            0 -> (SessionManager.components!!.intentWrapper.get() as com.seldelix.growthrxcontroller.Tracker.Factory).create(data, key)
            else ->
                com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(
                    ByteArrayInputStream(data.toByteArray(Charset.defaultCharset())),
                    key,
                    true
                )
        }

    }
}
