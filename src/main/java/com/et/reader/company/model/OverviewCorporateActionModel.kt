package com.et.reader.company.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * Null and an empty list are separate states, so callers must check for both.
 */
data class OverviewCorporateActionModel(
    @AlternateName("latest") val latestList: ArrayList<Latest>?
)
