package com.et.reader.company.model

import com.et.reader.models.BusinessObject

import unnamed.AlternateName

/**
 * Each field defaults to an empty string when omitted, but can still be null.
 */
data class SrCompanyOverview(
    @AlternateName("enable")
    val enable: String? = "",

    @AlternateName("analyst_header")
    val analystHeader: String? = "",

    @AlternateName("unlock_pdf_cta")
    val unlockPdfCta: String? = "",

    @AlternateName("view_pdf_cta")
    val viewPdfCta: String? = ""
) : BusinessObject()
