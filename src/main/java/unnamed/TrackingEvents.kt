/*
 * Keeps a single event config and a list of transformed events. init must run before
 * getTransformedEvents, because reading the lateinit list earlier throws. executeInBackground
 * hands the callback to the shared executor and ignores any exception raised on submission.
 */
package unnamed

import java.net.HttpURLConnection

object TrackingEvents {

    var config: EventConfig? = null
    private lateinit var transformedEvents: MutableList<Any>
    private var sessionCount = 0
    private val successCodes = hashSetOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_ACCEPTED)
    private val retryCodes = hashSetOf(503, 504, 429)

    fun init(endpoint: String, deviceId: String, connectionTypeStr: String) {
        synchronized(AppContextProvider.lock) {
        }
        this.config = EventConfig(endpoint, deviceId, connectionTypeStr)
        // Every init replaces the list with an empty one, dropping earlier events.
        this.transformedEvents = ArrayList()
    }

    fun getTransformedEvents(): List<Any> {
        return this.transformedEvents
    }

    /**
     * Execute a runnable in a background thread
     */
    fun executeInBackground(m: EventCallback4) {
        val runnable = PostRunnable(m, 8)
        try {
            AppContextProvider.getExecutor().execute(runnable)
        } catch (e: Exception) {
        }
    }

}
