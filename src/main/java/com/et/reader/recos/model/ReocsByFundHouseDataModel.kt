/*
 * Pairs a name with RecosByFHData rows and a page summary.
 */
package com.et.reader.recos.model

import java.io.Serializable

data class ReocsByFundHouseDataModel(
        val name: String?,
        val data: List<RecosByFHData>?,
        val pagesummary: FHPageSummary?):Serializable
