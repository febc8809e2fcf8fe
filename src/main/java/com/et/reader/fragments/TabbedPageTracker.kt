package com.et.reader.fragments

import com.et.reader.activities.BaseActivity

/**
 * Page-change work of the home tabs other than analytics: the bottom-tab tooltip and the myET
 * (For You) nudge on the footer.
 */
class TabbedPageTracker(private val fragment: TabbedFragment) {

    /** A page change dismisses the bottom-tab tooltip that may be showing over the tabs. */
    fun onPageChanged() {
        (fragment.mContext as? BaseActivity)?.dismissToolTip()
    }

    /** Opening the For You tab clears the nudge icon shown on the myET footer tab. */
    fun onForYouSelected() {
        (fragment.mContext as? BaseActivity)?.hideNudgeIconOnMyETTab()
    }
}
