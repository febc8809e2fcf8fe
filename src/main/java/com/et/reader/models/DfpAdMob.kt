/*
 * Carries three nullable strings that Gson fills from the adsize_250, adsize_50 and adsize_100
 * JSON keys.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class DfpAdMob(
    @SerializedName("adsize_250") val adSize250: String?,
    @SerializedName("adsize_50") val adSize50: String?,
    @SerializedName("adsize_100") val adSize100: String?
) : BusinessObject()
