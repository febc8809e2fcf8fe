/*
 * Callback told the list position of a clicked news item.
 */
package com.et.reader.interfaces

interface OnNewsItemClickedListener {
    fun onNewsItemClicked(position: Int)
}
