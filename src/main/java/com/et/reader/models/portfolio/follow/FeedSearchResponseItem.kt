package com.et.reader.models.portfolio.follow

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an item still builds when any key is missing. The annotation
 * names keep their own casing, such as "ID" or "tagfno", and property names need not match them.
 */
data class FeedSearchResponseItem(
        @SerializedName("Author")
        val author: String? = null,
        @SerializedName("Date")
        val date: String? = null,
        @SerializedName("ID")
        val iD: String? = null,
        @SerializedName("Seopath")
        val seopath: String? = null,
        @SerializedName("Synopsis")
        val synopsis: String? = null,
        @SerializedName("tagCompanyId")
        val tagCompanyId: String? = null,
        @SerializedName("tagCompanyType")
        val tagCompanyType: String? = null,
        @SerializedName("tagCompanyName")
        val tagCompanyName: String? = null,
        @SerializedName("tagCompanySeoName")
        val tagCompanySeoName: String? = null,
        @SerializedName("tagEntity")
        val tagEntity: String? = null,
        @SerializedName("tagEntityType")
        val tagEntityType: String? = null,
        @SerializedName("tagMatch")
        val tagMatch: String? = null,
        @SerializedName("tagfno")
        val tagfno: String? = null,
        @SerializedName("Title")
        val title: String? = null
) : BusinessObject()
