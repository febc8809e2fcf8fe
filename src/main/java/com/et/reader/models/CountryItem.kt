/*
 * Gson-mapped holder for one country code read from the countryCode JSON key.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class CountryItem(
    @SerializedName("countryCode")
    val countryCode: String?
) : BusinessObject() {
}
