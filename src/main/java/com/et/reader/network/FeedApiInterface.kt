/*
 * Declares the suspend call that loads a multi-news feed from a caller-given URL.
 */
package com.et.reader.network

import com.et.networking.HttpGet
import com.et.networking.HttpUrl
import com.et.reader.models.MultiNewsItem

interface FeedApiInterface {

    @HttpGet
    suspend fun fetchMultiNewsFeed(@HttpUrl url:String):MultiNewsItem?

}
