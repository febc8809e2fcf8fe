/*
 * Callback contract for reporting that a scrip field was checked or unchecked.
 */
package com.et.reader.scrip_view_component.create

import com.et.reader.screener.model.ScreenerCategoryField

interface OnScripFieldCheckedChangeListener {
    fun onScripFieldCheckedChanged(model: ScreenerCategoryField, isChecked: Boolean)
}
