package com.et.reader.company.model

import unnamed.AlternateName

/**
 * recos holds one nullable String tagged reco, not a list.
 */
data class RecosModel(
    @field:AlternateName("reco")
    val recos: String?
)
