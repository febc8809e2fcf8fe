package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Only the "Recos" tag is capitalised; every field here may be null.
 */
data class NewsModel(
    @AlternateName("hl")
    val hl: String?,
    @AlternateName("id")
    val id: String?,
    @AlternateName("sv")
    val sv: String?,
    @AlternateName("da")
    val da: String?,
    @AlternateName("Recos")
    val recos: RecosModel?,
    @AlternateName("wu")
    val wu: String?,
    @AlternateName("syn")
    val syn: String?
)
