package unnamed

import org.apache.http.HttpRequest
import com.comscore.util.log.LogLevel

class ErrorLogger(
        private val disabled: Boolean,
        private val logLevel: LogLevel) {

    /**
     * Logs a failure from the rest of the pipeline, then rethrows it so callers still see it.
     * Skipped when disabled, when the level is NONE, or when the request opts out.
     */
    suspend operator fun invoke(context: PipelineBase, request: HttpRequest) {
        if (disabled) return

        if (logLevel != LogLevel.NONE && !request.attributes.contains(LogUtils.DISABLE_LOGGING_KEY)) {
            try {
                context.sender.proceed()
            } catch (cause: Throwable) {
                val builder = StringBuilder()
                with(request.attributes.get(LogUtils.CALL_LOGGER_KEY)) {
                    LogUtils.appendResponseException(logLevel, builder, request.url, cause)
                    logResponseException(builder.toString())
                    closeResponseLog()
                }
                throw cause
            }
        }
    }
}
