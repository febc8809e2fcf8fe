/*
 * Callback reporting a click on an item by its position.
 */
package com.et.reader.recos.interfaces

interface ItemClickListener {
    fun onItemClick(position: Int)
}
