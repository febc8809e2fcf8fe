/*
 * Gson-mapped response holding the pn field, an analytics string map and an optional editions
 * list, Serializable for passing whole.
 */
package com.et.reader.edition.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class WealthEditionResponse(
    @SerializedName("pn") val pn: Pn?,
    @SerializedName("analytics_cdp") val analyticsCDP: HashMap<String, String>,
    @SerializedName("editions") val editions: ArrayList<Editions>? = null
) : Serializable
