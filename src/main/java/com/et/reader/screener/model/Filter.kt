/*
 * Carries one filter read by Gson from JSON: its type, list of values and name, plus the fu and
 * fu_upd strings.
 */
package com.et.reader.screener.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key fu_upd maps to the property fuUpd, and every field defaults to null.
 */
data class Filter(

    @SerializedName(value = "dFilterType") var dFilterType: String? = null,
    @SerializedName(value = "dFilterValues") var dFilterValues: List<String>? = null,
    @SerializedName(value = "dFilterName") var dFilterName: String? = null,
    @SerializedName(value = "fu") var fu: String? = null,
    @SerializedName(value = "fu_upd") var fuUpd: String? = null

) : Serializable
