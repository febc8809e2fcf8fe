package unnamed

import com.et.reader.fragments.TabbedFragment
import com.et.reader.views.MultiListWrapperView

/**
 * Sticky-scroll callback of a tabbed page's list: when the list is back at the top the fragment's
 * collapsible sticky header (the trial video strip) expands again, and when it scrolls away the
 * header collapses. Without a header nothing happens.
 */
class TabbedScrollCallback(@JvmField val owner: TabbedFragment) : MultiListWrapperView.OnStickyScrollListener {
    override fun onScrolled(isTop: Boolean) {
        val header = owner.trialVideoView ?: return
        if (isTop) header.expand() else header.collapse()
    }
}
