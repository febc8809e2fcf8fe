/*
 * Callback reporting which filter item position was clicked.
 */
package com.et.reader.interfaces

interface FilterItemClickListener {
    fun onItemClick(position: Int)
}
