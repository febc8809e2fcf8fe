/*
 * Declares suspend GET calls for the feeds used around app launch. Each call takes its target URL
 * at call time through @HttpUrl. Most calls also take an lmd or upd value marked @HttpUpd. The
 * networking layer reads these annotations to build the request and returns the response as the
 * declared model type.
 */
package com.et.reader.splash.model.repo

import com.et.networking.HttpGet
import com.et.networking.HttpUpd
import com.et.networking.HttpUrl
import com.et.reader.models.AdFeedItems
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.LocationResponse
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.models.feeds.MessageConfigFeed

interface SplashApiInterface {
    @HttpGet
    suspend fun fetchRootFeed(@HttpUrl url: String?,@HttpUpd lmd : String?):RootFeedItems
    @HttpGet
    suspend fun fetchMasterFeed(@HttpUrl url: String?):MasterFeedItems
    @HttpGet
    suspend fun fetchCheckFeed(@HttpUrl url: String?,@HttpUpd lmd: String?):CheckFeedItems
    @HttpGet
    suspend fun fetchMessageConfig(@HttpUrl url: String?,@HttpUpd lmd: String?):MessageConfigFeed
    /**
     * The home tabs, footer and LHS feeds share SectionFeedItems, so callers tell them apart only
     * by the method and URL used.
     */
    @HttpGet
    suspend fun fetchHomeTabsFeed(@HttpUrl url: String?,@HttpUpd lmd: String?):SectionFeedItems
    @HttpGet
    suspend fun fetchFooterFeed(@HttpUrl url: String?,@HttpUpd lmd: String?):SectionFeedItems
    @HttpGet
    suspend fun fetchLHSFeed(@HttpUrl url: String?,@HttpUpd lmd: String?):SectionFeedItems
    @HttpGet
    suspend fun fetchAdFeed(@HttpUrl url: String?,@HttpUpd lmd: String?):AdFeedItems
    @HttpGet
    suspend fun fetchLocation(@HttpUrl url: String?):LocationResponse
    @HttpGet
    suspend fun fetchMarketStatus(@HttpUrl url: String?):MarketStatusResponse
    /**
     * Only call with a non-null url and a nullable result, so callers must handle a null
     * MasterClassBannerResponse.
     */
    @HttpGet
    suspend fun getMasterClassBanner(@HttpUrl url: String,@HttpUpd upd: String?): MasterClassBannerResponse?
}
