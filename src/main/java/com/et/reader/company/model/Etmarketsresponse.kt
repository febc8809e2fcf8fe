package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Wrapper with a single nullable data field; callers must handle null.
 */
data class Etmarketsresponse(
    @AlternateName("data")
    val data: Data?
)
