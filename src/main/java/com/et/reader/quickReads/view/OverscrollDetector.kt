package com.et.reader.quickReads.view

/**
 * Told by [NonScrollableLayoutManager] when a scroll goes past the first card (left) or the last
 * card (right) of a quick-reads list. Both callbacks default to doing nothing.
 */
interface OverscrollDetector {
    fun onLeftOverscroll() {}
    fun onRightOverscroll() {}
}
