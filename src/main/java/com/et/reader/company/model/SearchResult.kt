package com.et.reader.company.model

import unnamed.AlternateName

/**
 * All fields are nullable, so a result may lack companyId, title or description.
 */
data class SearchResult(
    @AlternateName("companyId")
    val companyId: String?,
    @AlternateName("description")
    val description: String?,
    @AlternateName("title")
    val title: String?
)
