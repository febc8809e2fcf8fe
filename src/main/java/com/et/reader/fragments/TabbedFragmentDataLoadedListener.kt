package com.et.reader.fragments

import com.et.reader.gamAds.listener.ListDataLoadedListener

/**
 * Handed to every list page the tab page factory (TabTitleLambda)
 * builds. Once a page's list has loaded, the live TV widget may have appeared in it, so the share
 * helper is shown or hidden for the pager's current page the same way a page change does.
 */
class TabbedFragmentDataLoadedListener(private val fragment: TabbedFragment) : ListDataLoadedListener {
    override fun onDataLoaded() {
        val position = fragment.sectionPager?.currentItem ?: return
        if (fragment.isLiveTvWidgetInViewport(position)) {
            fragment.shareHelper?.show()
        } else {
            fragment.shareHelper?.hide()
        }
    }
}
