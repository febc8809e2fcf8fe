package unnamed

import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import `in`.til.generic.webview.view.GenericWebView

/**
 * Scroll listener a [GenericWebView] puts on its scrollable ancestor (kind 0 NestedScrollView,
 * 1 ScrollView; RecyclerViews use ScrollDispatchListener GENERIC_WEB). Each vertical position
 * change reschedules the visible-area log; [lastScrollY] keeps the last position seen so a
 * repeated callback at the same offset does nothing.
 */
class ScrollChangeListener(
    private val lastScrollY: kotlin.jvm.internal.Ref.IntRef,
    private val handler: Handler,
    private val webView: GenericWebView,
    private val kind: Int
) : NestedScrollView.OnScrollChangeListener, View.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        onScrolled(scrollY)
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        onScrolled(scrollY)
    }

    private fun onScrolled(scrollY: Int) {
        if (lastScrollY.element == scrollY) return
        lastScrollY.element = scrollY
        // Posted on the main looper; scheduleLogVisibleArea keeps at most one pending log.
        handler.post { webView.scheduleLogVisibleArea() }
    }
}
