package unnamed

import com.et.reader.quickReads.modals.SectionItem

/**
 * Callbacks the pages of a tabbed screen send to their host: a quick-read entry point was clicked,
 * the sticky top nudge should be shown or hidden, or the user asked to log in.
 */
interface TabbedPageCallbacks {
    fun onQuickReadSectionClicked(item: SectionItem, position: Int)

    fun setStickyTopNudgeVisible(visible: Boolean)

    fun onLoginRequested()
}
