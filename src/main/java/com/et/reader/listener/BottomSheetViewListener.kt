/*
 * Callback interface with a single no-argument method that returns nothing.
 */
package com.et.reader.listener

interface BottomSheetViewListener {
    fun dismissBottomSheet()
}
