/*
 * Gson-mapped settings for the company overview's analyst section; each field is a nullable string
 * that defaults to empty.
 */
package com.et.reader.company.model

import com.et.reader.models.BusinessObject

import com.google.gson.annotations.SerializedName

data class SrCompanyOverview(
    @SerializedName("enable")
    val enable: String? = "",

    @SerializedName("analyst_header")
    val analystHeader: String? = "",

    @SerializedName("unlock_pdf_cta")
    val unlockPdfCta: String? = "",

    @SerializedName("view_pdf_cta")
    val viewPdfCta: String? = ""
) : BusinessObject()
