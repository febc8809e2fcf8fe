package unnamed

import com.et.networking.NetworkState

/**
 * Receiver of a widget or breaking-news feed result: invoked with the request's NetworkState
 * (LoginTrackingCoroutine kind 18), or handed the parsed prime widget response directly
 * (FeedRepository.getPrimeWidgetFeed).
 */
interface BreakingNewsCallback : (NetworkState<*>) -> Unit {
    fun onWidgetResponse(response: PrimeWidgetResponse)
}
