/*
 * Groups a named, positioned list of BRAggModel rows with an optional page summary.
 */
package com.et.reader.recos.model

import java.io.Serializable

data class BrArrRecoDataList(
        var name: String,
        var pos: Int,
        var data: ArrayList<BRAggModel> = ArrayList<BRAggModel>(),
        val pagesummary:PageSummaryModel?):Serializable {

}
