package com.et.reader.market.model

import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import unnamed.AlternateName

class TopNewsModel : BusinessObject(){
    /**
     * Filled from the response field named data; null until set.
     */
    @AlternateName (value = "data")
    var topNewsList: ArrayList<NewsItem>? = null
}
