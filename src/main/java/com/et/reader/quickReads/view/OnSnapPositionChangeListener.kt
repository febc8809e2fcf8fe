package com.et.reader.quickReads.view

/**
 * Told by [SnapOnScrollListener] which quick-read card is snapped, and which way the user swiped
 * to reach it.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
    fun onSwipeLeft()
    fun onSwipeRight()
}
