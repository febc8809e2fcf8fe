package unnamed

import android.content.Context

/**
 * Settings of the ad-event reporter that UiHelpers.sendAdEvent and logCustomEvent use. Events go
 * out only once a client is set, the session is sampled, and the API key and secret are non-blank.
 * [samplingRate] is a percentage (see UiHelpers.initSamplingRate).
 */
object AppConfig {
    @JvmField
    var client: Any? = null

    @JvmField
    var sampled: Boolean = false

    @JvmField
    var apiKey: String? = null

    @JvmField
    var apiSecret: String? = null

    @JvmField
    var samplingRate: Double = 0.0

    @JvmField
    var defaultContext: Context? = null

    private var initialized = false

    /**
     * Draws the sampling decision once, on first use, with the rate set at that time; later calls
     * do nothing.
     */
    @JvmStatic
    @Synchronized
    fun initialize() {
        if (initialized) {
            return
        }
        initialized = true
        UiHelpers.initSamplingRate()
    }
}
