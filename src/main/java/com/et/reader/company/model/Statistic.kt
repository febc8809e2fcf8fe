package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Nullable with no default, so callers must pass the list, even as null.
 */
data class Statistic (
    @AlternateName("Statistic")
    val statisticDetail: List<StatisticDetail>?
)
