package com.et.reader.company.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * The list is tagged "searchresult"; callers must handle both null and empty.
 */
data class MFModel(
    @AlternateName("searchresult")
    val mfItems: ArrayList<MFItem>?
)
