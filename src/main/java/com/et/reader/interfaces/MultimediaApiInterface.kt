/*
 * Suspending HTTP GET calls that each hit the full URL passed in and return a non-null model.
 * Three calls return NewsItemListModel. Only the RMM section call also sends a header map supplied
 * by the caller and returns RMMItemListModel.
 */
package com.et.reader.interfaces

import com.et.networking.HttpGet
import com.et.networking.HttpHeaderMap
import com.et.networking.HttpUrl
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.RMMItemListModel
import java.util.HashMap

interface MultimediaApiInterface {

    /**
     * Fetches multimedia homepage section feed
     */
    @HttpGet
    suspend fun fetchMMSections(@HttpUrl url: String) : NewsItemListModel

    /**
     * Fetches top news section feed
     * */
    @HttpGet
    suspend fun fetchTopNewsFeed(@HttpUrl url: String) : NewsItemListModel

    @HttpGet
    suspend fun fetchRMMSection(@HttpUrl url: String, @HttpHeaderMap headers: HashMap<String, String>) : RMMItemListModel

    @HttpGet
    suspend fun fetchGridSectionFeed(@HttpUrl url: String) : NewsItemListModel
}
