/*
 * Gson maps the "newsanalysis" JSON array into this nullable news list.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewNewsModel(
    @SerializedName("newsanalysis")
    val newsList:ArrayList<NewsModel>?=null
)
