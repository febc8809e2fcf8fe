/*
 * Callbacks a host implements to receive unmatched deeplinks, errors and page heights.
 */
package `in`.til.mytimes.listeners

import android.content.Context

interface MyTimesEventsHandler {
    fun onEvent(
        deeplink: String,
        context: Context
    )

    fun onError(error: String)
    fun pageHeight(height: Int)
}
