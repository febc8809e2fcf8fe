/*
 * Gson-mapped settings with a nullable enableAll string and two nullable CountryItem lists read
 * from the end and mid keys.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class MgIdAdItem(
    @SerializedName("enableAll")
    val enableAll: String?,
    @SerializedName("end")
    val end: ArrayList<CountryItem>?,
    @SerializedName("mid")
    val mid: ArrayList<CountryItem>?
) : BusinessObject() {
}
