/*
 * A single callback that an implementer handles to dismiss a bottom sheet.
 */
package com.et.reader.accessPass.model

interface BottomSheetViewListener {
    fun dismissBottomSheet()
}
