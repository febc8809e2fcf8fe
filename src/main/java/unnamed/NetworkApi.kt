/*
 * Declares the remote endpoints as one interface of suspend functions, each taking a full URL
 * String tagged @HttpUrl and returning a declared model type for the response. Every method is a
 * GET except postAdaptivePaywall, which also carries a request body and a header map. A few
 * methods add a second tagged argument: a cacheTime Int or an upd String. The interface fixes only
 * the request shape, the parameter roles and the result type.
 */
package unnamed

import com.et.networking.CacheTimeInMin
import com.et.networking.HttpBody
import com.et.networking.HttpGet
import com.et.networking.HttpHeaderMap
import com.et.networking.HttpPost
import com.et.networking.HttpUpd
import com.et.networking.HttpUrl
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
import com.et.reader.watchlist.models.WatchlistResponse

import java.util.ArrayList

/**
 * Every member is an abstract suspend function, so each call must come from a coroutine or another
 * suspend function, and every argument must be supplied by the caller.
 */
interface NetworkApi {

    /**
     * fetchText, fetchRawText and fetchBody share one signature, a URL in and a String out, so any
     * parsing of the result is left to the caller.
     */
    @HttpGet
    suspend fun fetchText(@HttpUrl url: String): String

    @HttpGet
    suspend fun fetchRawText(@HttpUrl url: String): String

    @HttpGet
    suspend fun fetchBody(@HttpUrl url: String): String

    @HttpGet
    suspend fun fetchPrimeWidget(@HttpUrl url: String, @CacheTimeInMin cacheTime: Int): PrimeWidgetResponse

    @HttpGet
    suspend fun fetchWatchlist(@HttpUrl url: String, @HttpUpd upd: String): WatchlistResponse

    @HttpGet
    suspend fun fetchMetaData(@HttpUrl url: String): MetaDataInfo

    /**
     * Declared to return Any, so callers get no typed model and must check or cast the result
     * before using it.
     */
    @HttpGet
    suspend fun fetchExtraRecord(@HttpUrl url: String): Any

    @HttpGet
    suspend fun fetchNewsItemList(@HttpUrl url: String): NewsItemArrayListModel

    @HttpGet
    suspend fun fetchIndices(@HttpUrl url: String): IndicesModal

    @HttpGet
    suspend fun fetchMovers(@HttpUrl url: String): MoverItem

    @HttpGet
    suspend fun fetchNewsItem(@HttpUrl url: String): NewsItem

    @HttpGet
    suspend fun fetchForexCurrencies(@HttpUrl url: String): ForexCurrencyItems

    @HttpGet
    suspend fun fetchCompanySensexNifty(@HttpUrl url: String): CompanySensexNiftyModel

    @HttpGet
    suspend fun fetchHomeEquity(@HttpUrl url: String): HomeEquityModel

    @HttpGet
    suspend fun fetchHomeForex(@HttpUrl url: String): HomeForexModelList

    @HttpGet
    suspend fun fetchHomeCommodityMcx(@HttpUrl url: String): HomeCommodityMCXModelList

    @HttpGet
    suspend fun fetchHomeBenchmarks(@HttpUrl url: String): HomeBenchmarksModel

    /**
     * fetchSectionFeed, fetchSectionFeedItems and fetchSectionFeedPage all take one URL and return
     * SectionFeedItems, so their signatures alone do not tell them apart.
     */
    @HttpGet
    suspend fun fetchSectionFeed(@HttpUrl url: String): SectionFeedItems

    @HttpGet
    suspend fun fetchSectionFeedItems(@HttpUrl url: String): SectionFeedItems

    @HttpGet
    suspend fun fetchSectionFeedPage(@HttpUrl url: String): SectionFeedItems

    @HttpGet
    suspend fun fetchEquityGainers(@HttpUrl url: String): EquityGainers

    @HttpGet
    suspend fun fetchIndexModel(@HttpUrl url: String): IndexModel

    /**
     * fetchNewsItems and fetchNewsItemsPage likewise share the single URL parameter and the
     * NewsItems result type.
     */
    @HttpGet
    suspend fun fetchNewsItems(@HttpUrl url: String): NewsItems

    @HttpGet
    suspend fun fetchNewsItemsPage(@HttpUrl url: String): NewsItems

    @HttpGet
    suspend fun fetchCommodityExpiry(@HttpUrl url: String): CommodityExpiryVsOtherContractsModel


    /**
     * This is the only POST. The request may be null, and headers is a java.util.HashMap whose
     * values may be null. Each argument carries its own annotation.
     */
    @HttpPost
    suspend fun postAdaptivePaywall(
        @HttpUrl url: String,
        @HttpBody request: AdaptivePaywallRequest?,
        @HttpHeaderMap headers: java.util.HashMap<String, String?>
    ): AdaptivePaywallResponse


    /**
     * Has the same URL-plus-cacheTime shape as fetchPrimeWidget, with a non-null
     * MarketStatusResponse result.
     */
    @HttpGet
    suspend fun fetchMarketStatus(@HttpUrl url: String, @CacheTimeInMin cacheTime: Int): MarketStatusResponse

    @HttpGet
    suspend fun fetchImageBanner(@HttpUrl url: String): ImageBannerWidgetModel

    @HttpGet
    suspend fun fetchCommodityCalendar(@HttpUrl url: String): CommodityCalendarItemModel

    @HttpGet
    suspend fun fetchCommodityHeader(@HttpUrl url: String): CommodityHeaderItemModel

    @HttpGet
    suspend fun fetchCommodityKeyFundamentals(@HttpUrl url: String): CommodityKeyFundamentalModel

    @HttpGet
    suspend fun fetchCommodityPeerRange(@HttpUrl url: String): CommodityPeerRangeModel

    @HttpGet
    suspend fun fetchCommodityVsPreciousMetals(@HttpUrl url: String): CommodityVsOtherPreciousMetalsModel

    @HttpGet
    suspend fun fetchCommodityWatchItem(@HttpUrl url: String): CommodityWatchItemModel

    @HttpGet
    suspend fun fetchCommoditySpotDetail(@HttpUrl url: String): CommoditySpotDetailModel

    /**
     * This method and the next two declare nullable results, so callers must handle null as well
     * as a model. The same holds for every later method whose return type ends in a question mark.
     */
    @HttpGet
    suspend fun fetchPreciousMetalHistory(@HttpUrl url: String): CommodityPreciousMetalModel?

    @HttpGet
    suspend fun fetchCommodityPreciousMetal(@HttpUrl url: String): CommodityPreciousMetalModel?

    @HttpGet
    suspend fun fetchCommodityQuote(@HttpUrl url: String): CommodityGetQuoteItemModel?

    @HttpGet
    suspend fun fetchPopularStories(@HttpUrl url: String): PopularStoriesResponse

    /**
     * Returns a nullable java.util.ArrayList of MFCategoryModel.MFCategoryItem instead of a
     * wrapper model. It is the only list-typed result in the interface.
     */
    @HttpGet
    suspend fun fetchMutualFundCategories(@HttpUrl url: String): ArrayList<MFCategoryModel.MFCategoryItem>?

    @HttpGet
    suspend fun fetchPrimeBenefits(@HttpUrl url: String): PrimeBenefits?

    @HttpGet
    suspend fun fetchMultiNewsItem(@HttpUrl url: String): MultiNewsItem

    /**
     * Nullable like fetchPrimeBenefits above it, while fetchComments just below returns a non-null
     * CommentListModel.
     */
    @HttpGet
    suspend fun fetchGroupSubscriptionFeed(@HttpUrl url: String): GroupSubscriptionFeed?

    @HttpGet
    suspend fun fetchComments(@HttpUrl url: String): CommentListModel

    @HttpGet
    suspend fun fetchSingleNews(@HttpUrl url: String,@HttpUpd upd: String): SingleNewsItem

    @HttpGet
    suspend fun fetchLiveBlogVideo(@HttpUrl url: String): LiveBlogVideoURL

    @HttpGet
    suspend fun fetchVideoDetail(@HttpUrl url: String): VideoSingleItemDetail

    @HttpGet
    suspend fun fetchNotificationHub(@HttpUrl url: String): NotificationHubModel

    @HttpGet
    suspend fun fetchBreakingNews(@HttpUrl url: String): BreakingNewsModel

    @HttpGet
    suspend fun fetchStoryComments(@HttpUrl url: String): StoryCommentItems

    @HttpGet
    suspend fun fetchLiveBlog(@HttpUrl url: String): LiveBlogModel

    @HttpGet
    suspend fun fetchPromotion(@HttpUrl url: String): ETPromotionObject

    @HttpGet
    suspend fun fetchVoucherBenefits(@HttpUrl url: String): SubscriptionVouchersBenefitsDetail

    @HttpGet
    suspend fun fetchMutualFundObjectives(@HttpUrl url: String): MutualFundSecondaryObjectives

    @HttpGet
    suspend fun fetchMutualFundFactSheet(@HttpUrl url: String): MutualFundFactSheetModel

    @HttpGet
    suspend fun fetchMutualFundPerformance(@HttpUrl url: String): MutualFundPerformanceObject

    @HttpGet
    suspend fun fetchPrimeBenefitsWidget(@HttpUrl url: String): PrimeBenefitsWidgetModel

    @HttpGet
    suspend fun fetchMoreOnCategory(@HttpUrl url: String): MoreOnCategoryResponse

    /**
     * fetchMutualFundSchemes and fetchSchemeList further down both map one URL to
     * MutualFundSchemesObject.
     */
    @HttpGet
    suspend fun fetchMutualFundSchemes(@HttpUrl url: String): MutualFundSchemesObject

    @HttpGet
    suspend fun fetchTopMutualFundPager(@HttpUrl url: String): TopMutualFundPagerModel

    @HttpGet
    suspend fun fetchMutualFundPortfolio(@HttpUrl url: String): MutualFundPortfolio

    @HttpGet
    suspend fun fetchSchemeList(@HttpUrl url: String): MutualFundSchemesObject

    @HttpGet
    suspend fun fetchForexCurrencyList(@HttpUrl url: String): ForexCurrencyListItems

    /**
     * The conversion result and the forex detail result are nullable, while the currency list and
     * the global currency results are not.
     */
    @HttpGet
    suspend fun fetchForexConversion(@HttpUrl url: String): ForexConverterResponseItems?

    @HttpGet
    suspend fun fetchForexGlobalCurrencies(@HttpUrl url: String): ForexGlobalCurrencyItems

    /**
     * After this nullable forex detail, fetchStockScreener is the third and last method to take an
     * upd String.
     */
    @HttpGet
    suspend fun fetchForexDetail(@HttpUrl url: String): ForexDetailItem?

    @HttpGet
    suspend fun	fetchStockScreener(@HttpUrl url: String,@HttpUpd upd: String): StockScreenerModel

    @HttpGet
    suspend fun fetchIndexFutureOptions(@HttpUrl url: String): IndexFutureOptionsModel

    /**
     * All three slideshow methods (items, page and groups) return nullable models, whereas
     * fetchSlikeIdToData after them does not.
     */
    @HttpGet
    suspend fun fetchSlideshowItems(@HttpUrl url: String): SlideshowItemListModel?

    @HttpGet
    suspend fun fetchSlideshowPage(@HttpUrl url: String): SlideshowItemListModel?

    @HttpGet
    suspend fun fetchSlideshowGroups(@HttpUrl url: String): SlideshowGroupListItemModel?

    @HttpGet
    suspend fun fetchSlikeIdToData(@HttpUrl url: String): SlikeIdToDataModel

    @HttpGet
    suspend fun fetchFilterResponse(@HttpUrl url: String): FilterResponse

    @HttpGet
    suspend fun fetchTwitterOembed(@HttpUrl url: String): TwitterOembedResponse?

}
