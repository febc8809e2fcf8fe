/*
 * Gson model for one search hit: company id, title and description, all nullable strings.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class SearchResult(
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?
)
