package com.et.reader.models.portfolio.follow

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field defaults to null, so an item still builds when any key is missing. The annotation
 * names keep their own casing, such as "ID" or "tagfno", and property names need not match them.
 */
data class FeedSearchResponseItem(
        @AlternateName("Author")
        val author: String? = null,
        @AlternateName("Date")
        val date: String? = null,
        @AlternateName("ID")
        val iD: String? = null,
        @AlternateName("Seopath")
        val seopath: String? = null,
        @AlternateName("Synopsis")
        val synopsis: String? = null,
        @AlternateName("tagCompanyId")
        val tagCompanyId: String? = null,
        @AlternateName("tagCompanyType")
        val tagCompanyType: String? = null,
        @AlternateName("tagCompanyName")
        val tagCompanyName: String? = null,
        @AlternateName("tagCompanySeoName")
        val tagCompanySeoName: String? = null,
        @AlternateName("tagEntity")
        val tagEntity: String? = null,
        @AlternateName("tagEntityType")
        val tagEntityType: String? = null,
        @AlternateName("tagMatch")
        val tagMatch: String? = null,
        @AlternateName("tagfno")
        val tagfno: String? = null,
        @AlternateName("Title")
        val title: String? = null
) : BusinessObject()
