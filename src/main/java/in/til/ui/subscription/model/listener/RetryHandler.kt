package `in`.til.ui.subscription.model.listener

/**
 * A screen that can reload its content after an error (the cancellation screen rebuilds its
 * content).
 */
interface RetryHandler {
    fun onRetry()
}
