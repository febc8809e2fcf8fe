package com.et.reader.company.model

import unnamed.AlternateName

/**
 * There are no defaults, so every argument must be passed; companyId is Any?, so check its type
 * before use.
 */
data class Latest(
    @AlternateName("announced")
    val announced: String?,
    @AlternateName("companyId")
    val companyId: Any?,
    @AlternateName("exDate")
    val exDate: String?,
    @AlternateName("meetingDate")
    val meetingDate: String?,
    @AlternateName("purpose")
    val purpose: String?,
    @AlternateName("title")
    val title: String?
)
