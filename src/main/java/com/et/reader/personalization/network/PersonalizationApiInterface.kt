package com.et.reader.personalization.network

import com.et.networking.HttpHeaderMap
import com.et.networking.HttpPost
import com.et.networking.HttpQueryMap
import com.et.networking.HttpUrl
import com.et.reader.models.PostUserActivityModel

/**
 * Each call takes a full endpoint URL rather than a fixed path. Both calls may return null, so
 * callers must handle an empty body.
 */
interface PersonalizationApiInterface {

    /**
     * Posts the user's activity to the backend.
     *
     * @param url The endpoint URL.
     * @param params The query parameters sent with the request.
     * @param headers The headers sent with the request.
     * @return The API response model, or null.
     */
    @HttpPost
    suspend fun postUserActivity(
        @HttpUrl url: String,
        @HttpQueryMap params: Map<String, String>,
        @HttpHeaderMap headers: Map<String, String>
    ): PostUserActivityModel?


    //Log user device apps
    @HttpPost
    suspend fun logUserDeviceApps(
        @HttpUrl url: String,
        @HttpQueryMap params: Map<String, String>,
        @HttpHeaderMap headers: Map<String, String>
    ): PostUserActivityModel?



}
