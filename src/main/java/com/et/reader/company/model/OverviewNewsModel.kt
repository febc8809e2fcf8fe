package com.et.reader.company.model

import unnamed.AlternateName

/**
 * newsList defaults to null, so callers may omit it; null differs from an empty list.
 */
data class OverviewNewsModel(
    @AlternateName("newsanalysis")
    val newsList:ArrayList<NewsModel>?=null
)
