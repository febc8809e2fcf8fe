/*
 * Suspending HTTP GET calls to the URL passed in, returning the more-apps and recommended-apps
 * models, neither of them nullable.
 */
package com.et.reader.interfaces

import com.et.networking.HttpGet
import com.et.networking.HttpUrl
import com.et.reader.models.MoreAppsModel
import com.et.reader.models.RecommendedAppsModel

interface MoreAppsApiInterface {

    @HttpGet
    suspend fun fetchMoreApps(@HttpUrl url: String) : MoreAppsModel

    @HttpGet
    suspend fun fetchRecommendedApps(@HttpUrl url: String) : RecommendedAppsModel
}
