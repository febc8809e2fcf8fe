/*
 * Callbacks from topic chips: handle a tapped position, or open management.
 */
package com.et.reader.adapter

interface OnChipSelection {
    fun handleTopics(adptPosition: Int)
    fun openManagerScreen()
}
