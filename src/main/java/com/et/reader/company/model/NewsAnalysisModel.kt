package com.et.reader.company.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * All three lists share NewsModel, and each may be null independently.
 */
data class NewsAnalysisModel(
    @AlternateName("news")
    val newsList: ArrayList<NewsModel>?,
    @AlternateName("announcement")
    val announcementList: ArrayList<NewsModel>?,
    @AlternateName("recos")
    val recosList: ArrayList<NewsModel>?
)
