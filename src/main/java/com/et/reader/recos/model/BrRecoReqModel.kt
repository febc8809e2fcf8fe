/*
 * Holds the parameters of a recommendation request as a Gson-mapped data class; only the last four
 * fields have defaults, so the first nine must always be supplied.
 */
package com.et.reader.recos.model

import com.google.gson.annotations.SerializedName

data class BrRecoReqModel(
    val apiType: String?,
    val filterValue: List<String>?,
    val filterType: String?,
    val recoType: String?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val sortBy: Int?,
    val sortOrder: String?,
    val language: String?,
    val orgId: List<Int>? = null,
    val filterTypeWL: String = "company",
    val filterValueWL: List<String>? = arrayListOf(),
    @SerializedName("companyType") val companyType: String? = null
)
