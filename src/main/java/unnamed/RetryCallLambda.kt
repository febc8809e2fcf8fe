package unnamed

import org.apache.http.HttpRequest

/**
 * Pipeline interceptor that runs [operation] around the next pipeline step.
 * [caseIndex] selects which of the three interceptor bodies is used.
 */
class RetryCallLambda(
    private val operation: ComposeLambda,
    private val caseIndex: Int
) {
    /**
     * Runs the selected interceptor body.
     * @param page pipeline context the interceptor runs in
     * @param argument second value passed by the pipeline, not used
     */
    suspend operator fun invoke(page: Transformer, argument: Any?) {
        // Any caseIndex other than 0 or 1, including negatives, runs the last body.
        when (caseIndex) {
            0 -> {
                try {
                    page.proceed()
                } catch (e: Throwable) {
                    // page.value must be an HttpRequest here; any other type makes the cast throw,
                    // and that error replaces the caught one.
                    val httpRetry = (page.value as HttpRequest).request()
                    // The handler returns the error to rethrow, or null to swallow it
                    val result = operation.invoke(httpRetry, e) as Throwable?
                    if (result != null) {
                        // The handler may return a different throwable from the caught one, and
                        // that is what propagates.
                        throw result
                    }
                }
            }
            1 -> {
                try {
                    page.proceed()
                } catch (e: Throwable) {
                    val httpRetry = RequestHolder(page.value as HttpRequest2)
                    // The handler returns the error to rethrow, or null to swallow it
                    val result = operation.invoke(httpRetry, e) as Throwable?
                    if (result != null) {
                        throw result
                    }
                }
            }
            else -> {
                val getRequest = page.value
                // The handler gets proceed itself and decides whether and when the rest of the
                // pipeline runs.
                operation.invoke(getRequest, page::proceed)
            }
        }
    }
}
