/*
 * Wraps a news list that Gson fills from the data key, on top of BusinessObject.
 */
package com.et.reader.market.model

import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.google.gson.annotations.SerializedName

class TopNewsModel : BusinessObject(){
    @SerializedName (value = "data")
    var topNewsList: ArrayList<NewsItem>? = null
}
