/*
 * Groups three NewsModel lists that Gson reads from the news, announcement and recos keys.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Any list whose key is missing stays null, so callers must check each one.
 */
data class NewsAnalysisModel(
    @SerializedName("news")
    val newsList: ArrayList<NewsModel>?,
    @SerializedName("announcement")
    val announcementList: ArrayList<NewsModel>?,
    @SerializedName("recos")
    val recosList: ArrayList<NewsModel>?
)
