/*
 * Reports the section at the pager's current position on the first global layout. It then detaches
 * from the captured ViewTreeObserver and clears skipPagerDelay.
 */
package com.et.reader.fragments

import android.view.ViewTreeObserver

/**
 * Tracks the current section once the layout is done and then unregisters itself.
 */
internal class GlobalLayoutObserver(private val fragment: TabbedFragment, private val viewTreeObserver: ViewTreeObserver) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val sections = fragment.sectionItems
        if (sections != null && sections.size > 0) {
            fragment.trackSectionView(sections[fragment.sectionPager.currentItem])
        }
        val observer = viewTreeObserver
        // removeOnGlobalLayoutListener throws on a ViewTreeObserver that is no longer alive, hence
        // the isAlive check.
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        }
        fragment.skipPagerDelay = false
    }
}
