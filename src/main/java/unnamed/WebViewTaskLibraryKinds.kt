/*
 * WebViewTaskLibraryKinds: the kinds 1, 2 of WebViewTask, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from WebViewTask; not built (build/library-kinds.txt, README).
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
class WebViewTaskLibraryKinds(val webView: GenericWebView, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            1 -> {
                webView.logVisibleArea()
            }
            2 -> {
                webView.logVisibleArea()
            }
            else -> {
                webView.webView?.loadUrl("javascript:isAppReady()")
            }
        }
    }
}
