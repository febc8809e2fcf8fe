/*
 * Callbacks for a change of snapped position and for left or right swipes.
 */
package com.et.reader.company.view

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
    fun onSwipeLeft()
    fun onSwipeRight()
}
