package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Job

/**
 * Log message and raw payload without race condition.
 */
class HttpLogger(
    private val logger: StringCallback3,
) {

    private val requestBuffer = StringBuilder()
    private val responseBuffer = StringBuilder()

    /**
     * Completion signals that order request and response logging.
     */
    private val requestChannel = Job()
    private val responseChannel = Job()

    @Volatile
    private var requestLogged = 0

    @Volatile
    private var responseLogged = 0


    /**
     * Log request message
     */
    fun appendRequest(message: String) {
        // Each message is trimmed and newline-terminated; the trim at flush drops the last
        // newline.
        requestBuffer.append(message.trim()).append('\n')
    }


    /**
     * Log response message.
     */
    suspend fun appendResponse(message: String) {
        requestChannel.join()
        responseBuffer.append(message)
    }


    /**
     * Logs the request buffer once and releases the writers waiting for it.
     */
    fun flushRequest() {
        val channel = requestChannel
        // Only the first caller moves the flag from 0 to 1 and logs; later calls return without
        // reading the buffer again.
        val triggered = requestLoggedUpdater.compareAndSet(this, 0, 1)

        if (!triggered) {
            return
        }

        try {
            val message = requestBuffer.toString().trim()

            if (message.isNotEmpty()) {
                logger.onText(message)
            }
        } finally {
            // Completing in finally releases flushResponse and writeLine even when the logger
            // throws.
            channel.complete()
        }
    }


    /**
     * Logs the response buffer once, after the request has been logged.
     */
    suspend fun flushResponse() {
        // The flag is set before waiting, so a second caller returns at once instead of also
        // waiting.
        val triggered = responseLoggedUpdater.compareAndSet(this, 0, 1)

        if (!triggered) {
            return
        }

        // Response text is logged only after the request flush has finished, so it always follows
        // the request.
        requestChannel.join()
        val message = responseBuffer.toString().trim()

        if (message.isNotEmpty()) {
            logger.onText(message)
        }
    }


    /**
     * Write line.
     */
    suspend fun writeLine(message: String) {
        requestChannel.join()
        logger.onText(message.trim())
    }


    companion object {

        /**
         * The updater needs a volatile Int field with exactly this name, so renaming the field
         * breaks class initialisation.
         */
        private val requestLoggedUpdater: AtomicIntegerFieldUpdater<HttpLogger> =
            AtomicIntegerFieldUpdater.newUpdater(HttpLogger::class.java, "requestLogged")

        private val responseLoggedUpdater: AtomicIntegerFieldUpdater<HttpLogger> =
            AtomicIntegerFieldUpdater.newUpdater(HttpLogger::class.java, "responseLogged")

    }

}
