/*
 * Declares the suspending network calls the reader app makes, as an interface whose methods carry
 * annotations from the com.et.networking package and hold no logic of their own. No method fixes
 * an endpoint. Each one takes the whole address through an @HttpUrl parameter, so the caller picks
 * the URL and the method picks only the annotated verb and the type the reply comes back as. One
 * method is a POST with a body and a header map. The rest are GETs, and a few of them also take a
 * nullable @HttpUpd value or an @CacheTimeInMin Int. Every method is suspend, so callers must
 * invoke it from a coroutine or from another suspend function.
 */
package com.et.reader.network

import com.et.networking.CacheTimeInMin
import com.et.networking.HttpBody
import com.et.networking.HttpGet
import com.et.networking.HttpHeaderMap
import com.et.networking.HttpPost
import com.et.networking.HttpUpd
import com.et.networking.HttpUrl
import com.et.reader.cube.CubeFeedModel
import com.et.reader.market.model.FilterResponse
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.CommentListModel
import com.et.reader.models.CommodityCalendarItemModel
import com.et.reader.models.CommodityExpiryVsOtherContractsModel
import com.et.reader.models.CommodityGetQuoteItemModel
import com.et.reader.models.CommodityHeaderItemModel
import com.et.reader.models.CommodityKeyFundamentalModel
import com.et.reader.models.CommodityPeerRangeModel
import com.et.reader.models.CommodityPreciousMetalModel
import com.et.reader.models.CommoditySpotDetailModel
import com.et.reader.models.CommodityVsOtherPreciousMetalsModel
import com.et.reader.models.CommodityWatchItemModel
import com.et.reader.models.CompanySensexNiftyModel
import com.et.reader.models.ETPromotionObject
import com.et.reader.models.ForexConverterResponseItems
import com.et.reader.models.ForexCurrencyItems
import com.et.reader.models.ForexCurrencyListItems
import com.et.reader.models.ForexDetailItem
import com.et.reader.models.ForexGlobalCurrencyItems
import com.et.reader.models.ImageBannerWidgetModel
import com.et.reader.models.IndexFutureOptionsModel
import com.et.reader.models.IndexModel
import com.et.reader.models.LiveBlogModel
import com.et.reader.models.LiveBlogVideoURL
import com.et.reader.models.MFCategoryModel
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MetaDataInfo
import com.et.reader.models.MoreOnCategoryResponse
import com.et.reader.models.MoverItem
import com.et.reader.models.MultiNewsItem
import com.et.reader.models.MutualFundFactSheetModel
import com.et.reader.models.MutualFundPerformanceObject
import com.et.reader.models.MutualFundPortfolio
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.MutualFundSecondaryObjectives
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItemArrayListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.NotificationHubModel
import com.et.reader.models.PopularStoriesResponse
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.SlideshowGroupListItemModel
import com.et.reader.models.SlideshowItemListModel
import com.et.reader.models.SlikeIdToDataModel
import com.et.reader.models.StockScreenerModel
import com.et.reader.models.StoryCommentItems
import com.et.reader.models.SubscriptionVouchersBenefitsDetail
import com.et.reader.models.TopMutualFundPagerModel
import com.et.reader.models.TwitterOembedResponse
import com.et.reader.models.VideoSingleItemDetail
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.models.prime.GroupSubscriptionFeed
import com.et.reader.models.prime.PrimeBenefits
import com.et.reader.prime.widget.PrimeWidgetModelList
import com.et.reader.watchlist.models.WatchlistResponse

import java.util.ArrayList
import java.util.HashMap

/**
 * Has no state and no default bodies, so all behaviour comes from the object that implements it.
 * Adding a call means adding one annotated signature. Renaming a method never moves it to another
 * endpoint, because the address always comes from the caller.
 */
interface NetworkApiInterface {
    /**
     * This is the only POST and the only method with a body and headers. The headers parameter is
     * typed as java.util.HashMap rather than Map, so a caller holding a plain Map or MutableMap
     * must build a HashMap from it before calling.
     */
    @HttpPost
    suspend fun checkAdaptivePaywall(
        @HttpUrl url: String,
        @HttpBody request: AdaptivePaywallRequest,
        @HttpHeaderMap headers: HashMap<String, String>
    ): AdaptivePaywallResponse

    /**
     * Returns the raw reply as a String rather than a model, so any parsing of it is left to the
     * caller.
     */
    @HttpGet
    suspend fun convertTinyURL(@HttpUrl url: String): String

    @HttpGet
    suspend fun fetchBreakingNews(@HttpUrl url: String): BreakingNewsModel

    @HttpGet
    suspend fun fetchStoryCommentItems(@HttpUrl url: String): StoryCommentItems

    @HttpGet
    suspend fun fetchMutualFundSecondaryObjectives(@HttpUrl url: String): MutualFundSecondaryObjectives

    /**
     * Shares MutualFundSchemesObject with fetchMutualFundWidgetDetails below. The two signatures
     * differ only in name, so what comes back depends entirely on the URL each caller passes.
     */
    @HttpGet
    suspend fun fetchMutualFundSchemes(@HttpUrl url: String): MutualFundSchemesObject

    @HttpGet
    suspend fun fetchMutualFundWidgetDetails(@HttpUrl url: String): MutualFundSchemesObject

    @HttpGet
    suspend fun fetchMutualFundPerformance(@HttpUrl url: String): MutualFundPerformanceObject

    @HttpGet
    suspend fun fetchMutualFundFactsheet(@HttpUrl url: String): MutualFundFactSheetModel

    @HttpGet
    suspend fun fetchMutualFundPortfolio(@HttpUrl url: String): MutualFundPortfolio

    @HttpGet
    suspend fun fetchMFWidgetList(@HttpUrl url: String): TopMutualFundPagerModel

    @HttpGet
    suspend fun fetchComments(@HttpUrl url: String): CommentListModel

    @HttpGet
    suspend fun fetchPromotionsWidgetData(@HttpUrl url: String): ETPromotionObject

    /**
     * Unlike the other calls, this returns a bare java.util.ArrayList of the nested MFCategoryItem
     * type instead of a wrapper model, so callers get the items directly with no surrounding
     * object.
     */
    @HttpGet
    suspend fun fetchMFCategoryList(@HttpUrl url: String): ArrayList<MFCategoryModel.MFCategoryItem>

    @HttpGet
    suspend fun fetchHomeBenchmarks(@HttpUrl url: String): HomeBenchmarksModel

    @HttpGet
    suspend fun fetchEquityGainers(@HttpUrl url: String): EquityGainers

    @HttpGet
    suspend fun fetchHomeForex(@HttpUrl url: String): HomeForexModelList

    @HttpGet
    suspend fun fetchCommodityList(@HttpUrl url: String): HomeCommodityMCXModelList

    @HttpGet
    suspend fun fetchHomeEquity(@HttpUrl url: String): HomeEquityModel

    @HttpGet
    suspend fun fetchMetaData(@HttpUrl url: String): MetaDataInfo

    @HttpGet
    suspend fun fetchSingleStory(@HttpUrl url: String, @HttpUpd upd: String?): SingleNewsItem

    @HttpGet
    suspend fun fetchForexListing(@HttpUrl url: String): ForexCurrencyItems

    @HttpGet
    suspend fun fetchForexCurrencyList(@HttpUrl url: String): ForexCurrencyListItems

    @HttpGet
    suspend fun fetchGlobalForexListing(@HttpUrl url: String): ForexGlobalCurrencyItems

    @HttpGet
    suspend fun fetchIndicesModal(@HttpUrl url: String): IndicesModal

    @HttpGet
    suspend fun fetchForexDetails(@HttpUrl url: String): ForexDetailItem

    /**
     * SectionFeedItems is also the result of fetchTopicPage and fetchL3TabList, so changing that
     * model changes what all three calls yield.
     */
    @HttpGet
    suspend fun fetchSlideTabData(@HttpUrl url: String): SectionFeedItems

    @HttpGet
    suspend fun fetchSlideTabListData(@HttpUrl url: String): SlideshowGroupListItemModel

    /**
     * fetchShowCaseListData returns the same SlideshowItemListModel, so both calls rely on one
     * model shape.
     */
    @HttpGet
    suspend fun fetchSlideShowDetails(@HttpUrl url: String): SlideshowItemListModel

    @HttpGet
    suspend fun fetchForexConvert(@HttpUrl url: String): ForexConverterResponseItems

    @HttpGet
    suspend fun fetchShowCaseListData(@HttpUrl url: String): SlideshowItemListModel

    @HttpGet
    suspend fun fetchTopicPage(@HttpUrl url: String): SectionFeedItems

    @HttpGet
    suspend fun fetchTabNewsItems(@HttpUrl url: String): NewsItemArrayListModel

    @HttpGet
    suspend fun fetchIndex(@HttpUrl url: String): IndexModel

    @HttpGet
    suspend fun fetchCompanyWidgetData(@HttpUrl url: String): CompanySensexNiftyModel

    @HttpGet
    suspend fun fetchIndexFutureOptions(@HttpUrl url: String): IndexFutureOptionsModel

    @HttpGet
    suspend fun fetchMoverItem(@HttpUrl url: String): MoverItem

    @HttpGet
    suspend fun fetchL3TabList(@HttpUrl url: String): SectionFeedItems

    @HttpGet
    suspend fun fetchTwitterOEmbed(@HttpUrl url: String): TwitterOembedResponse

    @HttpGet
    suspend fun fetchLiveBlogVideoData(@HttpUrl url: String): LiveBlogVideoURL

    /**
     * Returns the collection type NewsItems, as fetchPrimeHomeTabList does. This is a different
     * type from the single NewsItem that fetchNextStories returns.
     */
    @HttpGet
    suspend fun fetchPrimeWidgetData(@HttpUrl url: String): NewsItems

    @HttpGet
    suspend fun fetchImageBanner(@HttpUrl url: String): ImageBannerWidgetModel

    @HttpGet
    suspend fun fetchGroupSubscription(@HttpUrl url: String): GroupSubscriptionFeed

    @HttpGet
    suspend fun fetchPrimeHomeTabList(@HttpUrl url: String): NewsItems

    @HttpGet
    suspend fun fetchVideoDetail(@HttpUrl url: String): VideoSingleItemDetail

    @HttpGet
    suspend fun fetchStockScreener(@HttpUrl url: String, @HttpUpd upd: String?): StockScreenerModel

    @HttpGet
    suspend fun fetchWatchlist(@HttpUrl url: String, @HttpUpd upd: String?): WatchlistResponse

    @HttpGet
    suspend fun fetchMoreOnCategory(@HttpUrl url: String): MoreOnCategoryResponse

    /**
     * Yields one NewsItem object rather than a list, even though the name speaks of stories in the
     * plural.
     */
    @HttpGet
    suspend fun fetchNextStories(@HttpUrl url: String): NewsItem

    @HttpGet
    suspend fun fetchLiveBlogData(@HttpUrl url: String): LiveBlogModel

    @HttpGet
    suspend fun fetchCommodityExpiryVsOtherData(@HttpUrl url: String): CommodityExpiryVsOtherContractsModel

    @HttpGet
    suspend fun fetchCommodityVsOtherMetalData(@HttpUrl url: String): CommodityVsOtherPreciousMetalsModel

    @HttpGet
    suspend fun fetchCommodityCalenderData(@HttpUrl url: String): CommodityCalendarItemModel

    @HttpGet
    suspend fun fetchCommodityKeyFundamentalData(@HttpUrl url: String): CommodityKeyFundamentalModel

    /**
     * fetchCommodityCategoryData below returns the same CommodityPreciousMetalModel, so both
     * replies must fit one model.
     */
    @HttpGet
    suspend fun fetchCommodityPreciousMetalData(@HttpUrl url: String): CommodityPreciousMetalModel

    @HttpGet
    suspend fun fetchCommodityCategoryData(@HttpUrl url: String): CommodityPreciousMetalModel

    /**
     * This is one of three methods, with convertTinyURL and fetchMultiRequestData, whose result is
     * a raw String. The caller parses it however that screen needs.
     */
    @HttpGet
    suspend fun getMarketFeed(@HttpUrl url: String): String

    /**
     * This is the only method whose result type comes from the com.et.reader.cube package.
     */
    @HttpGet
    suspend fun getCubeFeed(@HttpUrl url: String): CubeFeedModel

    @HttpGet
    suspend fun fetchCommodityHeaderData(@HttpUrl url: String): CommodityHeaderItemModel

    @HttpGet
    suspend fun fetchCommodityWatchData(@HttpUrl url: String): CommodityWatchItemModel

    @HttpGet
    suspend fun fetchCommodityQuoteData(@HttpUrl url: String): CommodityGetQuoteItemModel

    @HttpGet
    suspend fun fetchCommodityPeerRangeData(@HttpUrl url: String): CommodityPeerRangeModel

    @HttpGet
    suspend fun fetchSlikeDetailsForNewsItem(@HttpUrl url: String): SlikeIdToDataModel

    @HttpGet
    suspend fun fetchCommoditySpotDetailData(@HttpUrl url: String): CommoditySpotDetailModel

    @HttpGet
    suspend fun fetchNotificationHub(@HttpUrl url: String): NotificationHubModel

    @HttpGet
    suspend fun fetchFilterResponse(@HttpUrl url: String): FilterResponse

    @HttpGet
    suspend fun fetchPopularStories(@HttpUrl url: String): PopularStoriesResponse

    @HttpGet
    suspend fun fetchMultiNewsItems(@HttpUrl url: String): MultiNewsItem

    @HttpGet
    suspend fun getMarketStatus(@HttpUrl url: String, @CacheTimeInMin cacheTime: Int): MarketStatusResponse

    /**
     * Returns a raw String like getMarketFeed, so splitting or decoding the combined reply is the
     * caller's job.
     */
    @HttpGet
    suspend fun fetchMultiRequestData(@HttpUrl url: String): String

    /**
     * PrimeBenefitsWidgetModel is a different type from the PrimeBenefits that getPrimeBenefits
     * returns, so the two calls are not interchangeable.
     */
    @HttpGet
    suspend fun fetchPrimeBenefitsWidgetData(@HttpUrl url: String): PrimeBenefitsWidgetModel

    @HttpGet
    suspend fun fetchPrimeData(@HttpUrl url: String, @CacheTimeInMin cacheTime: Int): PrimeWidgetModelList

    @HttpGet
    suspend fun getPrimeBenefits(@HttpUrl url: String): PrimeBenefits

    /**
     * The last of the plain single-URL GETs, returning SubscriptionVouchersBenefitsDetail.
     */
    @HttpGet
    suspend fun fetchTimesPrimeVoucherForPrimeUser(@HttpUrl url: String): SubscriptionVouchersBenefitsDetail
}
