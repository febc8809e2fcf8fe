/*
 * Callback that reports saving a dialog's field and its position; the field may be null.
 */
package com.et.reader.screener.listener

import com.et.reader.screener.model.ScreenerCategoryField

interface ScreenerBottomListener {
    fun onSaveDialog(item: ScreenerCategoryField?, pos: Int)
}
