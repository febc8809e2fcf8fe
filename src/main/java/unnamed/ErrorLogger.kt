/*
 * Runs the rest of a request pipeline and, if that throws, writes the failure to the request's
 * call logger, closes the response log and rethrows it. The wrapper does nothing when it is
 * disabled, when the level is NONE, or when the request carries the disable-logging attribute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.request.HttpRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.util.pipeline.PipelineContext

class ErrorLogger(
        private val disabled: Boolean,
        private val logLevel: LogLevel) {

    suspend operator fun invoke(context: PipelineContext<*, *>, request: HttpRequest) {
        if (disabled) return

        if (logLevel != LogLevel.NONE && !request.attributes.contains(LogUtils.DISABLE_LOGGING_KEY)) {
            try {
                context.proceed()
            } catch (cause: Throwable) {
                val builder = StringBuilder()
                // The stored call logger is the receiver, so both log calls below act on it.
                with(request.attributes.get(LogUtils.CALL_LOGGER_KEY)) {
                    LogUtils.appendResponseException(logLevel, builder, request.url, cause)
                    logResponseException(builder.toString())
                    closeResponseLog()
                }
                // Rethrown so that logging never swallows the failure.
                throw cause
            }
        }
    }
}
