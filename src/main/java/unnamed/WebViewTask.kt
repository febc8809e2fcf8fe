/*
 * Walks up from a web view to find a scroll container and wires scroll listeners to it, or else
 * asks the loaded page whether it is ready. Mode 0 takes the scroll path, and every other mode
 * value runs only the script call. The scroll path records the container and its hash on the web
 * view, then hands off to scheduleLogVisibleArea.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import `in`.til.generic.webview.view.GenericWebView

/**
 * Runs one of the deferred tasks of a [GenericWebView], chosen by [mode]:
 * 0 attaches a scroll listener to the nearest scrollable ancestor,
 * 1 and 2 log the visible area,
 * any other value calls the page's isAppReady() script.
 */
class WebViewTask(val webView: GenericWebView, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                var ancestorView: View? = null
                var parent = webView.parent
                // Stops at the nearest RecyclerView, NestedScrollView or ScrollView. If no
                // ancestor is one of these, the let block is skipped and nothing is attached.
                while (parent != null) {
                    if (parent is RecyclerView || parent is NestedScrollView || parent is ScrollView) {
                        ancestorView = parent as View
                        break
                    }
                    parent = parent.parent
                }

                ancestorView?.let {
                    webView.scrollableView = it
                    var addListener = false
                    val prevHash = webView.cachedInteger
                    // addListener becomes true only when the container's hash differs from the one
                    // cached on the web view. This includes the first run, when nothing is cached
                    // yet.
                    if (prevHash == null || prevHash.toInt() != it.hashCode()) {
                        webView.cachedInteger = webView.scrollableView?.hashCode() ?: 0
                        addListener = true
                    }

                    webView.scrollListenerAttached = true
                    when (it) {
                        is RecyclerView -> {
                            val listener = ScrollDispatchListener(webView, 22) // 22 = its GENERIC_WEB kind
                            webView.scrollListener = listener
                            it.addOnScrollListener(listener)
                        }
                        is NestedScrollView -> {
                            val looper = Handler(Looper.getMainLooper())
                            val rateLimiter = kotlin.jvm.internal.Ref.IntRef()
                            // Each scroll view gets a fresh counter and a main-thread Handler. The
                            // last argument is 0 here and 1 for ScrollView.
                            it.setOnScrollChangeListener(
                                ScrollChangeListener(rateLimiter, looper, webView, 0)
                            )
                        }
                        is ScrollView -> {
                            val looper = Handler(Looper.getMainLooper())
                            val rateLimiter = kotlin.jvm.internal.Ref.IntRef()
                            it.setOnScrollChangeListener(
                                ScrollChangeListener(rateLimiter, looper, webView, 1)
                            )
                        }
                    }

                    // Any pending visible-area task is removed first, so at most one stays queued,
                    // running 500 ms later (scheduleLogVisibleArea).
                    webView.scheduleLogVisibleArea(addListener)
                }
            }
            else -> {
                // Because of the safe call, the script is not run if the inner web view is null.
                webView.webView?.loadUrl("javascript:isAppReady()")
            }
        }
    }
}
