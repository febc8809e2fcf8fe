package com.et.reader.interfaces

import com.et.networking.HttpGet
import com.et.networking.HttpUrl
import com.et.reader.models.ArchiveBriefItems
import com.et.reader.models.DailyBriefItemsModel
import com.et.reader.models.NewsItems

/**
 * Api calls for Daily Brief
 */
interface DailyBriefApiInterface {

    /**
     * fetch archive dates for daily brief items
     */
    @HttpGet
    suspend fun fetchArchiveDates(@HttpUrl url: String): ArchiveBriefItems?

    /**
     * fetch NewsItems for daily brief items
     */
    @HttpGet
    suspend fun fetchDailyBriefFeed(@HttpUrl url: String): DailyBriefItemsModel?

    /**
     * Fetches quick read news items from the server
     */
    @HttpGet
    suspend fun fetchQuickReadNewsItems(@HttpUrl url: String): NewsItems?
}
