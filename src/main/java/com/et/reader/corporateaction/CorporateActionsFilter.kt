/*
 * Holds process-wide filter state for corporate actions; the tab pager reads duration from it when
 * creating each tab's fragment.
 */
package com.et.reader.corporateaction

import com.et.reader.corporateaction.model.CADurationModel

object CorporateActionsFilter {
    var duration: CADurationModel? = null
    var dFilterType: String = ""
    var dFilterName: String = ""
    var dFilterValues: MutableList<Int> = mutableListOf()
}
