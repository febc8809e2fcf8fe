/*
 * Gson model for one shareholding summary row: category, share count, percentage,
 * quarter-on-quarter change and a flag, all kept as non-null strings.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class SHSummaryDetail(

    @SerializedName("category")
    val category: String,
    @SerializedName("shares")
    val shares: String,
    @SerializedName("percentage")
    val percentage: String,
    @SerializedName("changeQoQ")
    val changeQoQ: String,
    @SerializedName("flag")
    val flag: String,
)
