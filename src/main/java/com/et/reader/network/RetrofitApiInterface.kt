/*
 * Describes, for Retrofit, every HTTP request this client makes, one method per request. Each
 * method takes its full address as a @Url argument, and Retrofit builds the rest from the
 * annotations: @Query and @Field become percent-encoded parameters, @Header and @HeaderMap become
 * request headers, and @Body goes through the converter registered on the Retrofit instance. There
 * are three calling styles. Call results send nothing until the caller executes or enqueues them.
 * Suspend functions either return the parsed body, throwing on a non-2xx status, or return a
 * Response wrapper that exposes the status. One method returns an RxJava Single. The interface
 * keeps no state, so calls can be made in any order, and any user id, token or auth value travels
 * as an argument on each call.
 */
package com.et.reader.network

import com.et.market.views.livestream.LiveStreamParams
import retrofit2.Response
import io.reactivex.Single
import com.et.reader.articleShow.model.PostCommentResponseModel
import com.et.reader.base.HomeEquityFilterData
import com.et.reader.bookmarks.models.FollowedTopicResponse
import com.et.reader.bookmarks.models.GetBookmarkDetailResponse
import com.et.reader.bookmarks.models.GetBookmarksResponse
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.bookmarks.models.SinglePrimeDetailResponse
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.bookmarks.models.history.search.HistoryResponse
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.model.BalanceSheetModel
import com.et.reader.company.model.CashFlowModel
import com.et.reader.company.model.CorporateActionsModel
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.InsightsModel
import com.et.reader.company.model.MFModel
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.NewsAnalysisModel
import com.et.reader.company.model.OverviewFTPModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.model.OverviewNewsModel
import com.et.reader.company.model.OverviewSCAModel
import com.et.reader.company.model.OverviewScoreModel
import com.et.reader.company.model.PeersRPModel
import com.et.reader.company.model.PeersSPModel
import com.et.reader.company.model.ProfitLossModel
import com.et.reader.company.model.RatioModel
import com.et.reader.company.model.SHModel
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.model.StockAnalysisModel
import com.et.reader.company.model.StockSearchNifty50Response
import com.et.reader.company.model.TechnicalModel
import com.et.reader.company.model.ToolTipModel
import com.et.reader.corporateaction.model.CAModels
import com.et.reader.corporateaction.model.CARequestModel
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountRequest
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountResponse
import com.et.reader.dynamicDiscount.model.pojo.MasterMessagesResponse
import com.et.reader.dynamicOffers.model.DynamicOffersResponse
import com.et.reader.edition.model.EditionTabModel
import com.et.reader.edition.model.EditionTokenModel
import com.et.reader.edition.model.WealthEditionDetailModel
import com.et.reader.edition.model.WealthEditionResponse
import com.et.reader.gdpr.ConsentConfig
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityRequest
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.market.model.HomeIPOResponse
import com.et.reader.market.model.HomeMarketBenchMarkModel
import com.et.reader.market.model.HomeTopNavResponse
import com.et.reader.market.model.MutualFundSecondaryObjectivesNew
import com.et.reader.market.model.TechnicalSignalsObject
import com.et.reader.marketMood.data.models.MBDataModel
import com.et.reader.marketMood.data.models.MBTabModel
import com.et.reader.models.Author
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.CcpaConsent
import com.et.reader.models.CommentListModel
import com.et.reader.models.Commodity
import com.et.reader.models.CryptoCurrencyResponse
import com.et.reader.models.EtBenefitsResponse
import com.et.reader.models.HomeMktTopBannerResponse
import com.et.reader.models.InstagramPostResponse
import com.et.reader.models.InstallInfoRequest
import com.et.reader.models.InstallInfoResponse
import com.et.reader.models.LocationResponse
import com.et.reader.models.MarketHomeFeed
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MediaWireSlotWiseResponse
import com.et.reader.models.MoreStoryItems
import com.et.reader.models.MoverItem
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.NewsLetterCheckStatusRequest
import com.et.reader.models.NewsLetterCheckStatusResponse
import com.et.reader.models.NewsLetterSubscribeRequest
import com.et.reader.models.NewsLetterSubscribeResponse
import com.et.reader.models.NewsLetterSuggestionRequest
import com.et.reader.models.NewsLetterSuggestionsResponse
import com.et.reader.models.NotificationCountModel
import com.et.reader.models.OTPVerificationRequest
import com.et.reader.models.OTPVerificationResponse
import com.et.reader.models.PrimeFreeAccessPassResponse
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.SaveSettings
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SendOTPResponse
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.StockReportFeed
import com.et.reader.models.StockReportPDFSearch
import com.et.reader.models.TokenFeedRequest
import com.et.reader.models.UUIDPojo
import com.et.reader.models.UpdateRatingResponse
import com.et.reader.models.UserComplimentaryBenefitResponse
import com.et.reader.models.VideoDetail
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import com.et.reader.models.articlerating.GetArticleRatingRequest
import com.et.reader.models.articlerating.GetArticleRatingResponse
import com.et.reader.models.articlerating.UpdateRatingRequest
import com.et.reader.models.datacollection.DataCollectionPostRequest
import com.et.reader.models.datacollection.OBDCQuestionaireModel
import com.et.reader.models.datacollection.SaveResponse
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.IPOsModal
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.models.portfolio.follow.FeedSearchResponseItem
import com.et.reader.models.portfolio.follow.FetchFollowResponse
import com.et.reader.models.portfolio.follow.SaveSettingsRequest
import com.et.reader.models.portfolio.follow.WatchListDashboardRequest
import com.et.reader.models.portfolio.follow.WatchListDashboardResponse
import com.et.reader.models.prime.GiftLimitData
import com.et.reader.models.prime.GiftMapFeed
import com.et.reader.models.prime.GiftStoryRequest
import com.et.reader.models.prime.GiftStoryResponse
import com.et.reader.models.prime.SsoIdRequest
import com.et.prime.model.feed.TokenFeed
import com.et.reader.models.requestbody.DnsmiCcpaConsentBody
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.et.reader.models.whatsappEnroll.SaveWhatsAppDataRequest
import com.et.reader.models.whatsappEnroll.SaveWhatsAppDataResponse
import com.et.reader.myet.model.request.FollowRequestModel
import com.et.reader.myet.model.request.SARatingPostParams
import com.et.reader.myet.model.request.StockOptOutRequestModel
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.myet.model.response.FeedCountResponse
import com.et.reader.myet.model.response.GenericMyETResponseModel
import com.et.reader.myet.model.response.MenuOptions
import com.et.reader.myet.model.response.SARatingResponse
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.myet.model.response.TopicsModel
import com.et.reader.pdfDownload.model.pojo.PdfAvailableRequestModel
import com.et.reader.pdfDownload.model.pojo.PdfAvailableResponseModel
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.primehome.model.PageResponseModel
import com.et.reader.primehome.model.PayloadRequestModel
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.quickReads.modals.QRNewModel
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.BrRecoResModel
import com.et.reader.recos.model.RecosFilterData
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.screener.data.request.SaveScreenerRequestData
import com.et.reader.screener.data.request.ScripViewOuterRequestData
import com.et.reader.screener.data.response.SaveScreenerResponseData
import com.et.reader.screener.data.response.ScripViewData
import com.et.reader.screener.data.response.StatusResponseData
import com.et.reader.screener.model.FieldListResponse
import com.et.reader.screener.model.ScreenOverviewMasterResponse
import com.et.reader.screener.model.ScreenerCategoryFieldDataResponse
import com.et.reader.screener.model.ScreenerCollectionListResponse
import com.et.reader.scrip_view_component.data.request.SaveScripViewRequestData
import com.et.reader.scrip_view_component.data.request.ScripRequestData
import com.et.reader.scrip_view_component.data.response.ScripViewDetailData
import com.et.reader.sharkPortfolio.data.models.InvestorDetailResponse
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.data.models.SPTabModel
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.models.request.StockReportListRequest
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.stockreport.models.response.StockReportListResponse
import com.et.reader.subscription.model.pojo.SubscriptionOffersFeed
import com.et.reader.util.Utils
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.watchlist.models.AnnouncementCategory
import com.et.reader.watchlist.models.CorporateAnnouncementPostData
import com.et.reader.watchlist.models.DurationRequest
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import com.et.reader.watchlist.models.WatchlistDeleteRequest
import com.et.reader.watchlist.models.WatchlistHomeDetailData
import com.et.reader.watchlist.models.WatchlistRequestData

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

import com.et.reader.assistedBuying.model.request.PlanAssistanceOtpVerifyRequest
import com.et.reader.assistedBuying.model.request.PlanAssistanceSubmitDataRequest
import com.et.reader.assistedBuying.model.response.PlanAssistanceOtpSend
import com.et.reader.assistedBuying.model.response.PlanAssistanceOtpVerify
import com.et.reader.assistedBuying.model.response.PlanAssistanceSubmitData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import com.et.reader.subscription.model.pojo.OtherPlansModel
import com.et.reader.subscription.model.pojo.StudentOnBoardingFeed
import com.et.reader.subscription.model.pojo.StudentOnBoardingSubmitDataModel
import okhttp3.MultipartBody
import com.et.reader.models.IAMCampaignDetailsResponse
import com.et.reader.models.IAMCampaignTemplateResponse
import com.et.reader.models.UpdateIAMShownRequest
import okhttp3.RequestBody

interface RetrofitApiInterface {
    /**
     * Returns a Call, so no request leaves until execute() or enqueue() is called. One Call object
     * can run only once, so a retry needs clone().
     */
    @GET
    fun fetchCommentList(@Url endpoint: String): Call<CommentListModel>

    @FormUrlEncoded
    @POST
    fun postCommentApi(
        @Url url: String,
        @Field("roaltdetails") roalDetails: String,
        @Field("parentid") parentId: String,
        @Field("rootid") rootId: String,
        @Field("userid") userId: String,
        @Field("ArticleID") articleId: String,
        @Field("fromname") fromname: String,
        @Field("fromaddress") emailId: String,
        @Field("location") location: String,
        @Field("message") comment: String,
        @Field("pcode") pCode: String,
        @Field("appkey") appKey: String
    ): Call<PostCommentResponseModel>

    /**
     * First of two fetchToken overloads, told apart by the type of the last argument: this one
     * sends grant_type as a form field, the next sends a JSON body. In both, the map entries
     * become headers, and a null map, key or value makes Retrofit reject the call.
     */
    @FormUrlEncoded
    @POST
    fun fetchToken(
        @Url url: String,
        @HeaderMap map: HashMap<String, String>,
        @Field(value = "grant_type") grantType: String
    ): Call<TokenFeed>

    @Headers("Content-Type: application/json")
    @POST("")
    fun fetchToken(
        @Url url: String,
        @HeaderMap map: HashMap<String, String>,
        @Body param: TokenFeedRequest
    ): Call<TokenFeed>

    /**
     * Returns the parsed body directly, so an error status surfaces as a thrown HttpException
     * rather than as a value. A caller that omits forceRefresh sends X-Force-Refresh with the text
     * "false".
     */
    @GET
    suspend fun fetchSingleStory(@Url url: String, @Header("X-Force-Refresh") forceRefresh: Boolean = false): SingleNewsItem

    /**
     * Plain GET: the whole request is the url, parsed into NewsItemListModel.
     */
    @GET
    suspend fun fetchRecosData(@Url url: String): NewsItemListModel

    @GET
    suspend fun fetchHomeTopNews(@Url url: String?): ArrayList<NewsItem>

    /**
     * Same pattern as above: a GET whose whole request is the given url, parsed into NewsItems.
     */
    @GET
    suspend fun fetchHomeAnalystData(@Url url: String?): NewsItems

    /**
     * GET returning the next batch of story items for the given url.
     */
    @GET
    suspend fun fetchMoreStories(@Url url: String): MoreStoryItems

    /**
     * Appends the search text after any query the url already carries. For example, "s?x=1" with
     * "tata motors" becomes "s?x=1&query=tata%20motors".
     */
    @GET
    suspend fun feedSearch(@Url url: String, @Query(value = "query") query: String): List<FeedSearchResponseItem>

    /**
     * This call and the market snapshot GETs after it (equity, commodity, forex, indices, IPOs,
     * benchmarks, top banner, crypto) send nothing but the url. Their nullable result types tell
     * callers what to expect, while a failing status still throws.
     */
    @GET
    suspend fun fetchNewsItemCommonViews(@Url url: String): NewsItems?

    @GET
    suspend fun getEquity(@Url url: String): EquityGainers?

    @GET
    suspend fun getCommodity(@Url url: String): HomeCommodityMCXModelList?

    @GET
    suspend fun getForex(@Url url: String): HomeForexModelList?

    @GET
    suspend fun getIndices(@Url url: String): IndicesModal?

    @GET
    suspend fun getIposData(@Url url: String): IPOsModal?

    @GET
    suspend fun getBenchMarkData(@Url url: String): HomeBenchmarksModel?

    @GET
    suspend fun getTopBannerData(@Url url: String?): HomeMktTopBannerResponse?

    @GET
    suspend fun getCryptoCurrencyResponse(@Url url: String) : CryptoCurrencyResponse

    /**
     * GET parsed into StockSearchNifty50Response; the nullable url must still be non-null at call
     * time.
     */
    @GET
    suspend fun getStockReportSearchNifty50Feed(@Url url: String?): StockSearchNifty50Response

    /**
     * Callback-style twin of getOverviewFeed below: both parse into OverviewModel, but this one
     * needs execute or enqueue, while the other suspends.
     */
    @GET
    fun getOverviewFeedData(@Url url: String): Call<OverviewModel>

    /**
     * Suspending form of the overview fetch; a failing status throws instead of reaching a
     * callback.
     */
    @GET
    suspend fun getOverviewFeed(@Url url: String): OverviewModel

    /**
     * Call-based GET for the technical data model; the caller decides the thread through execute
     * or enqueue.
     */
    @GET
    fun getTechnicalFeed(@Url url: String): Call<TechnicalModel>

    @GET
    fun searchCompany(@Url url: String) : Call<SearchResponse>

    /**
     * Call-based GET parsed into AboutUsModel.
     */
    @GET
    fun getAboutUsDetails(@Url url: String): Call<AboutUsModel>

    /**
     * The Call return is declared nullable, but Retrofit's proxy hands back a Call object for each
     * invocation.
     */
    @GET
    fun fetchNotificationCount(@Url url: String?): Call<NotificationCountModel>?

    @GET
    suspend fun getStockReportFeed(@Url url: String): StockReportFeed

    /**
     * The two header-map GETs here both parse into UUIDPojo, and the second one's empty path again
     * leaves the url as the whole address. saveSetting then posts SaveSettings as JSON with an
     * Authorization header. getAnnouncements posts the announcement filter and drops its ssoId
     * header when null.
     */
    @GET
    suspend fun getUuidAndSaveSetting(
        @Url url: String, @HeaderMap headerParams: Map<String, String>
    ): UUIDPojo?

    @GET("")
    suspend fun getUuidFromServer(
        @Url url: String,
        @HeaderMap map: Map<String, String>
    ): UUIDPojo?

    @Headers("Content-Type: application/json")
    @POST
    suspend fun saveSetting(
        @Url url: String, @Header("Authorization") authParam: String, @Body
        params: SaveSettings
    ): UUIDPojo?


    @POST
    suspend fun getAnnouncements(@Header("ssoId") ssoId: String?, @Url url: String, @Body body: CorporateAnnouncementPostData): CorporateAnnouncementData

    @GET
    suspend fun getCorporateCategories(@Header("ssoId") ssoId: String?, @Url url: String): ArrayList<AnnouncementCategory>?

    @Headers("Content-Type: application/json")
    @GET
    suspend fun fetchFollowPref(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Query(value = "type") type: String,
        @Query(value = "usersettingsubtype") usersettingsubtype: String
    ): FetchFollowResponse

    /**
     * Returns Any, so the converter alone decides the runtime shape of the reply and callers
     * receive nothing typed. It is the only saveSettings method, and it takes a
     * SaveSettingsRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun saveSettings(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: SaveSettingsRequest
    ): Any

    /**
     * Posts the dashboard request as JSON. fetchWatchlistCAData below posts a DurationRequest with
     * an ssoId header that is dropped when null, and fetchInstagramPost is Call-based.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun fetchWatchListDashboard(@Url url: String, @Body body: WatchListDashboardRequest): WatchListDashboardResponse?

    @POST
    suspend fun fetchWatchlistCAData(@Header("ssoId") ssoId: String?, @Url url: String, @Body body: DurationRequest): WatchlistCorpActionsModel?

    @GET
    fun fetchInstagramPost(@Url url: String): Call<InstagramPostResponse>

    /**
     * Suspending GET parsed into EtBenefitsResponse; getLocationData below parses into
     * LocationResponse.
     */
    @GET
    suspend fun fetchEtBenefits(@Url url: String): EtBenefitsResponse?

    @GET
    suspend fun getLocationData(@Url url: String): LocationResponse

    /**
     * This call and the three list GETs after it (commodities, benchmarks, forex) take only the
     * url. The list results come from a JSON array in the reply.
     */
    @GET
    suspend fun fetchBreakingNewsData(@Url url: String): BreakingNewsModel?

    @GET
    suspend fun fetchCommodityList(@Url url: String): ArrayList<Commodity>?

    @GET
    suspend fun fetchBenchmarkData(@Url url: String): HomeBenchmarksModel?

    @GET
    suspend fun fetchForexList(@Url url: String): ArrayList<HomeForexModelList.HomeForexModel>?

    @GET
    suspend fun fetchAuthors(@Url url: String): ArrayList<Author>

    /**
     * Rating flow: the master data comes from a GET, getArticleRating posts its request together
     * with a caller header map, and updateRating posts without extra headers. fetchWhatsAppData
     * sends the argument named email as the Authorization header value, and saveWhatsAppData posts
     * its request as the body.
     */
    @GET
    suspend fun getArticleRatingMasterData(@Url url: String?): ArticleRatingSchemaResponse?

    @POST
    suspend fun getArticleRating(
        @Url url: String,
        @Body request: GetArticleRatingRequest,
        @HeaderMap headers: HashMap<String, String>
    ): GetArticleRatingResponse?

    @POST
    suspend fun updateRating(
        @Url url: String,
        @Body request: UpdateRatingRequest
    ): UpdateRatingResponse?

    @GET
    suspend fun fetchWhatsAppData(@Url url: String, @Header("Authorization") email: String): FetchWhatsAppDataResponse?

    @POST
    suspend fun saveWhatsAppData(
        @Url url: String,
        @Body whatsAppData: SaveWhatsAppDataRequest
    ): SaveWhatsAppDataResponse

    /**
     * The ssoId default calls Utils.getUserSsoId() afresh each time a caller omits the argument,
     * so the header reflects the user at request time.
     */
    @POST
    suspend fun fetchBRRecosData(
        @Url url: String,
        @Body body: BrRecoReqModel,
        @Header("ssoId") ssoId: String = Utils.getUserSsoId()
    ): BrRecoResModel

    /**
     * The parameter named ssid goes out as the msid query, and when it is null Retrofit leaves
     * msid out of the url.
     */
    @GET
    suspend fun fetchArticleTopicKeywords(
        @Url url: String,
        @Query("msid") ssid: String?
    ): List<String>

    /**
     * hostid and msid are each dropped from the query when null, so the request may carry both,
     * one or neither. The header map must itself be non-null.
     */
    @GET
    suspend fun fetchArticleAudioSummary(
        @Url url: String,
        @HeaderMap header: HashMap<String, String>,
        @Query(value = "hostid") hostid: String?,
        @Query(value = "msid") msid: String?
    ): SingleNewsItem?

    @GET
    suspend fun fetchMyETTopTabs(@Url url: String): SectionFeedItems

    /**
     * Each String is sent as one query value. Only List-typed queries, such as indexid in
     * getMBDataList, repeat the name once per element.
     */
    @GET
    suspend fun fetchMyFeedOnboardingData(
        @Url url: String, @HeaderMap headerParams: HashMap<String, String>,
        @Query(value = "preferences") preferences: String,
        @Query(value = "source") source: String
    ): SmartInsightResponse

    /**
     * The overload with ts; Kotlin picks it by argument count. Values go out via toString: page 2,
     * onboarded true, ts 12345, od false give ?pageno=2&onboarded=true&ts=12345&od=false.
     */
    @GET
    suspend fun fetchMyFeedData(
        @Url url: String, @HeaderMap headerParams: HashMap<String, String>,
        @Query(value = "pageno") page: Int,
        @Query(value = "onboarded") onboarded: Boolean,
        @Query(value = "ts") timeStamp: Long,
        @Query(value = "od") onDemand: Boolean
    ): SmartInsightResponse

    /**
     * The overload without a timestamp; callers that need ts must use the one above.
     */
    @GET
    suspend fun fetchMyFeedData(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Query("pageno") page: Int,
        @Query("onboarded") onboarded: Boolean,
        @Query("od") onDemand: Boolean
    ): SmartInsightResponse

    /**
     * Only the page number is added to the url; the headers come from the caller's map.
     */
    @GET
    suspend fun fetchMySmartAlerts(
        @Url url: String, @HeaderMap headerParams: HashMap<String, String>,
        @Query(value = "pageno") page: Int
    ): SmartInsightResponse

    /**
     * GET returning a list of strings. getFollowedTopics below adds the uuid as a query.
     */
    @GET
    suspend fun fetchMyEtTopicQuery(@Url url: String): List<String>?

    @GET
    suspend fun getFollowedTopics(@Url url: String,
                                  @Query(value = "uuid") uuid: String): FollowedTopicResponse

    /**
     * Overload of getFollowedTopics that also sends msid; both parse into FollowedTopicResponse.
     */
    @GET
    suspend fun getFollowedTopics(@Url url: String,
                                  @Query(value = "uuid") uuid: String,
                                  @Query(value = "msid") msid:String): FollowedTopicResponse

    /**
     * The alert id travels as the alertid query of a GET, and the reply is the generic response
     * model.
     */
    @GET
    suspend fun removeArticle(
        @Url url: String, @HeaderMap headerParams: HashMap<String, String>,
        @Query(value = "alertid") alertId: String
    ): GenericMyETResponseModel

    /**
     * Header-only GET whose reply is the feed count model.
     */
    @GET
    suspend fun fetchMyFeedCount(
        @Url url: String,
        @HeaderMap headerParams: HashMap<String, String>
    ): FeedCountResponse

    /**
     * No return type is declared, so the call completes with Unit and no reply body is parsed,
     * while a failing status still throws. Retrofit ignores parameter order, so the headers may
     * come before the url.
     */
    @POST
    suspend fun postSmartAlertFeedback(
        @HeaderMap headers: HashMap<String, String>,
        @Url url: String?,
        @Body appRatingParams: SARatingPostParams
    )

    /**
     * Header-only GET parsed into SARatingResponse.
     */
    @GET
    suspend fun fetchSmartAlertUserRating(
        @Url url: String,
        @HeaderMap headerParams: HashMap<String, String>
    ): SARatingResponse

    /**
     * Plain GET for the technical signal list, declared nullable.
     */
    @GET
    suspend fun fetchTechSignalList(@Url url: String): TechnicalSignalsObject?

    @Headers("Content-Type: application/json")
    @GET
    suspend fun getInsightsFeed(@Url url: String): InsightsModel

    /**
     * Plain GET parsed into ForecastModel.
     */
    @GET
    suspend fun fetchCompanyForecast(@Url url: String): ForecastModel

    /**
     * GET parsed into OverviewScoreModel, sent with a fixed JSON content type header.
     */
    @Headers("Content-Type: application/json")
    @GET
    suspend fun fetchCompanyScore(@Url url: String): OverviewScoreModel

    /**
     * This call and those after it are single-url GETs, except for three. The live stream and
     * adaptive paywall calls post a body, the paywall one with a header map as well.
     * fetchWatchlistNewsData adds ssid, pagesize and pageno queries.
     */
    @GET
    suspend fun fetchTabMutualFunds(@Url url: String): MutualFundSchemesObject?

    @GET
    suspend fun fetchTabIPOS(@Url url: String): HomeIPOResponse?

    @GET
    suspend fun fetchMarketDashboardData(@Url url: String): HomeEquityModel?

    @POST
    suspend fun fetchLiveStreamData(
        @Url url: String,
        @Body liveStreamParams: LiveStreamParams
    ): LiveStreamDataResponse?

    @GET
    suspend fun fetchStockData(@Url url: String): MoverItem?


    @POST
    suspend fun fetchAdaptivePaywallData(
        @Url url: String,
        @Body adaptivePaywallRequest: AdaptivePaywallRequest,
        @HeaderMap headers: HashMap<String, String>
    ): AdaptivePaywallResponse?

    @GET
    suspend fun fetchWatchlistNewsData(@Url url: String, @Query("ssid") query: String?, @Query("pagesize") pageSize: Int, @Query("pageno") current: Int): SmartInsightResponse
    /**
     * Same query shape as the watchlist news call above: ssid "123", pageSize 10 and current 1
     * give ?ssid=123&pagesize=10&pageno=1. A null ssid is left out.
     */
    @GET
    suspend fun getSmartAlerts(@Url url: String,@Query("ssid") query: String?, @Query("pagesize") pageSize: Int, @Query("pageno") current: Int): SmartInsightResponse
    /**
     * All three arguments are nullable, but they behave differently. A null ssoId only drops the
     * header, while a null url or a null body makes Retrofit fail the call before sending.
     */
    @POST
    suspend fun fetchWatchlistHomeData(@Header("ssoId") ssoId: String?, @Url url: String?, @Body watchlistRequestData: WatchlistRequestData?): WatchlistHomeDetailData

    /**
     * The reply must be a JSON array, which the converter turns into an ArrayList of
     * OverviewResponseModel.
     */
    @POST
    suspend fun fetchTabListingData(@Url url: String, @Body overviewRequestModel: OverviewRequestModel): ArrayList<OverviewResponseModel>

    /**
     * getInvestorOverview and getSPDataList post an SpRequestBody, and Retrofit rejects a null
     * body. In getSPSearchList, limit defaults to 10 and null queries are dropped: ("u", "abc",
     * null) becomes u?searchtext=abc&limit=10. The bookmark GETs send pageno and pagesize as text
     * and date as a Long.
     */
    @POST
    suspend fun getInvestorOverview(@Url url: String?, @Body body: SpRequestBody): InvestorDetailResponse?

    @POST
    suspend fun getSPDataList(@Url url: String?, @Body body: SpRequestBody?): SPDataModel?

    @GET
    suspend fun getSPSearchList(
        @Url url: String?,
        @Query("searchtext") searchString: String?,
        @Query("investortype") investorType: String?,
        @Query("limit") limit: Int = 10
    ): SPDataModel?

    @GET
    suspend fun getBookmarks(@Url url: String?, @HeaderMap headerParams: HashMap<String, String>, @Query("pageno") pageno: String, @Query("pagesize") pagesize: String
                                     , @Query("date") date: Long): GetBookmarksResponse?


    @GET
    suspend fun getAllBookmarks(@Url url: String?, @HeaderMap headerParams: HashMap<String, String>, @Query("pageno") pageno: String, @Query("pagesize") pagesize: String
    ): GetBookmarksResponse?

    /**
     * The URL carries its own paging query; the whole response is returned so callers can check the
     * HTTP status.
     */
    @GET
    suspend fun getBookmarksWithHeaders(@Url url: String?, @HeaderMap headerParams: HashMap<String, String>): retrofit2.Response<GetBookmarksResponse>
    /**
     * Returns only the body, so a failing status reaches callers as an exception.
     * updateBookMarksAsync below posts the same body shape but returns the Response for status
     * checks.
     */
    @POST
    suspend fun updateBookMarks(@Url url: String, @HeaderMap headerParams: HashMap<String, String>, @Body body: UpdateBookmarkRequestModel): UpdateBookmarkResponse?

    /**
     * Same request as updateBookMarks, returning the whole response so callers can check the HTTP
     * code.
     */
    @POST
    suspend fun updateBookMarksAsync(@Url url: String, @HeaderMap headerParams: HashMap<String, String>, @Body body: UpdateBookmarkRequestModel): retrofit2.Response<UpdateBookmarkResponse>
    /**
     * This call and the two prime bookmark GETs after it take only the url, plus headers for the
     * prime ones. getHistory drops each null query: ssoId "x", start null and perpage 20 give
     * ?ssoid=x&perpage=20.
     */
    @GET
    suspend fun getBookmarkDetails(@Url url: String): GetBookmarkDetailResponse?
    @GET
    suspend fun getSinglePrimeBookmarkDetails(@Url url: String, @HeaderMap headerParams: HashMap<String, String>): SinglePrimeDetailResponse?
    @GET
    suspend fun getPrimeBookmarkDetails(@Url url: String, @HeaderMap headerParams: HashMap<String, String>): GetBookmarkDetailResponse?

    @GET
    suspend fun getHistory(@Url url: String?,
                                   @Query("ssoid") ssoId: String?,
                                   @Query("start") startCount: Int?,
                                   @Query("perpage") pageCount: Int?): HistoryResponse?

    @GET
    suspend fun getHistoryDetails(@Url url: String): HistoryDetailResponse?

    @GET
    suspend fun fetchSectionBasedNewsItems(@Url url: String): CenterDataResponseModel

    /**
     * Overloaded with the POST below: the arguments choose both the HTTP method and the result
     * type, IndexDataResponseModel here versus PageResponseModel there.
     */
    @GET
    suspend fun fetchSectionBasedStockItems(@Url url: String): IndexDataResponseModel

    /**
     * POST form: the PayloadRequestModel is serialized as the body.
     */
    @POST
    suspend fun fetchSectionBasedStockItems(@Url url: String, @Body payloadModel: PayloadRequestModel): PageResponseModel

    /**
     * Call-based GET parsed into ToolTipModel.
     */
    @GET
    fun getToolTipFeed(@Url endpoint: String): Call<ToolTipModel>

    /**
     * Posts a nullable SpRequestBody, which Retrofit refuses when null. The next call posts a
     * JSONObject, whose wire form is whatever the registered converter makes of that type.
     */
    @POST
    suspend fun getBulkBlockDeals(@Url url: String?, @Body body: SpRequestBody?): InvestorDetailResponse?

    @POST
    fun fetchMappingForGiftArticle(
        @Url endPoint: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body jsonObject: JSONObject
        ): Call<GiftMapFeed>

    /**
     * Call-based GET with caller-supplied headers, parsed into PrimeSingleNewsItem.
     */
    @GET
    fun fetchPrimeStory(
        @Url endPoint: String,
        @HeaderMap headers: HashMap<String, String>
    ): Call<PrimeSingleNewsItem>

    /**
     * Posts the status request and suspends until NewsLetterCheckStatusResponse is parsed.
     */
    @POST
    suspend fun newsletterCheckStatus(@Url endpoint: String,
                              @Body params: NewsLetterCheckStatusRequest) : NewsLetterCheckStatusResponse

    /**
     * Posts the subscribe request; a failing status throws.
     */
    @POST
    suspend fun subscribeNewsLetter(@Url endpoint: String,
                            @Body params: NewsLetterSubscribeRequest) : NewsLetterSubscribeResponse


    /**
     * Header-map GET. getWealthEditionData below adds the page number as curpg: curpg 3 appends
     * ?curpg=3.
     */
    @GET
    suspend fun fetchUserComplimentaryBenefit(@Url endpoint: String,
                                      @HeaderMap headerParams: HashMap<String, String>) : UserComplimentaryBenefitResponse?

    @GET
    suspend fun getWealthEditionData(@Url endpoint: String,
                           @Query ("curpg") curpg: Int) : WealthEditionResponse

    /**
     * The empty GET path leaves the url as the whole address. fetchDynamicOfferConfig after it is
     * a plain GET.
     */
    @GET("")
    suspend fun fetchEditionDetails(@Url endpoint: String) : WealthEditionDetailModel
    @GET
    suspend fun fetchDynamicOfferConfig(@Url endPoint: String) : DynamicOffersResponse

    /**
     * Posts the CARequestModel as the body and parses the reply into CAModels.
     */
    @POST
    suspend fun fetchCaData(@Url endpoint: String,
                            @Body caRequestModel: CARequestModel) : CAModels
    /**
     * Posts the list request for the listing data.
     */
    @POST
    suspend fun fetchSRPlusListingData(@Url endpoint: String,
                            @Body request: StockReportListRequest) : StockReportListResponse
    /**
     * Plain GET parsed into PrintNewsItems.
     */
    @GET
    suspend fun fetchPrintEditionDetails(@Url endpoint: String): PrintNewsItems

    /**
     * Empty path, so the url alone addresses the request.
     */
    @GET("")
    suspend fun fetchTopNavData(@Url endpoint: String) : HomeTopNavResponse

    /**
     * Plain GET for the tab configuration model.
     */
    @GET
    suspend fun fetchSharkPortfolioTabData(@Url endpoint: String) : SPTabModel

    /**
     * Plain GET parsed into CATabModel.
     */
    @GET
    suspend fun fetchCorporateConfigData(@Url endpoint: String) : CATabModel

    /**
     * The url is nullable but must be non-null at call time.
     */
    @GET
    suspend fun fetchEditionConfigData(@Url endPoint: String?) : EditionTabModel
    @GET
    suspend fun getEPaperToken(@Url endPoint: String?,@HeaderMap hmHeaders: HashMap<String, String>?) : EditionTokenModel?

    @GET
    suspend fun getMarketDuData(@Url endPoint: String) : Any

    /**
     * Plain GET parsed into MessageConfigFeed.
     */
    @GET
    suspend fun getMessageConfigData(@Url endPoint: String) : MessageConfigFeed

    /**
     * The map is sent as the request body through the converter, one entry per key. Null headers
     * or a null body map make Retrofit reject the call.
     */
    @POST
    suspend fun getSubscriptionDynamicOffers(@Url endPoint: String?,@HeaderMap hmHeaders: HashMap<String, String>?,
                                               @Body map : HashMap<String, String>?) : SubscriptionOffersFeed

    @POST
    suspend fun requestOtpFromServer(@Url endPoint: String, @Header("clientId") clientId: String, @Query("mobile") mobile: String) : SendOTPResponse

    /**
     * Sends the same clientId header as the OTP request above, this time with the verification
     * request as the JSON body.
     */
    @POST
    suspend fun verifyOtpFromServer(@Url endPoint: String, @Header("clientId") clientId: String,
                                    @Body otpRequest : OTPVerificationRequest) : OTPVerificationResponse

    /**
     * The ssoId header is dropped when id is null; the body is nullable but must be present for
     * Retrofit to send.
     */
    @POST
    suspend fun saveUserScreener(@Url endpoint: String, @Header("ssoId") id: String?,
                         @Body scripRequestData: SaveScreenerRequestData?) : SaveScreenerResponseData

    /**
     * Plain GET parsed into FieldListResponse.
     */
    @GET
    suspend fun fetchScreenerFieldListData(@Url endpoint: String) : FieldListResponse
    /**
     * ssoId is sent twice, as a header from id and as a query from authorization, and each is
     * dropped independently when null. For example, id "a" with authorization null sends only the
     * header.
     */
    @GET
    suspend fun fetchScreenerOverviewData(
        @Url endpoint: String, @Header("ssoId") id: String?, @Header("uuid") uuid: String?,
        @Query("ssoId") authorization: String?, @Query("screenercount") screenerCount: Int?
    ): ScreenOverviewMasterResponse

    /**
     * All six queries are nullable and each is left out of the url when null. ssoId travels in
     * both a header and a query.
     */
    @GET
    suspend fun fetchScreenerCollectionListData(
        @Url endpoint: String,
        @Header("ssoId") id: String?, @Header("uuid") uuid: String?,
        @Query("screenercollectionid") screenerCollectionId: Int?,
        @Query("collectiontypeid") screenerCollectionTypeId: Int?,
        @Query("ssoId") authorization: String?, @Query("pageno") pageNo: Int?,
        @Query("pagesize") pageSize: Int?
    ): ScreenerCollectionListResponse

    /**
     * Deletion is a GET. screenerid is a non-null Int, so it is always in the url, while the ssoId
     * header and query drop out when null.
     */
    @GET
    suspend fun deleteScreener(
        @Url endpoint: String,
        @Header("ssoId") id: String?,
        @Query("screenerid") screenerId: Int,
        @Query("ssoId") authorization: String?
    ): Any

    /**
     * Ismobile defaults to 1 and moduleId goes out as apiType: "X" gives ?apiType=X&Ismobile=1.
     */
    @GET
    suspend fun fetchScreenerCategoryFieldMappingData(
        @Url endpoint: String,
        @Query("apiType") moduleId: String,
        @Query("Ismobile") ismobile: Int = 1
    ): ScreenerCategoryFieldDataResponse

    /**
     * Posts the view to save; the ssoId header is omitted when null.
     */
    @POST
    suspend fun saveScripView(@Url endpoint: String, @Header("ssoId") id: String?,
                              @Body request: SaveScripViewRequestData) : StatusResponseData

    /**
     * POST lookup. The body is typed nullable but is required by Retrofit at call time.
     */
    @POST
    suspend fun getScreenerById(@Url endpoint: String, @Header("ssoId") id: String?,
                        @Body scripRequestData: ScripRequestData?) : ScripViewDetailData

    /**
     * Plain GET parsed into MenuOptions.
     */
    @GET
    suspend fun fetchMenuOptions(@Url endpoint: String) : MenuOptions

    /**
     * Posts JSON with caller headers. fetchPopularTopics below is a plain GET parsed into
     * TopicsModel.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun checkPdfAvailableStatus(@Url endPoint : String,
                                        @HeaderMap headers: HashMap<String, String>, @Body model:PdfAvailableRequestModel) : PdfAvailableResponseModel?


    @GET
    suspend fun fetchPopularTopics(@Url endpoint : String) : TopicsModel

    /**
     * fetchDynamicDiscount below sends etag as If-None-Match. A 304 reply counts as unsuccessful
     * in Response and carries no parsed body, so callers tell unchanged data from new data by the
     * status code rather than by an exception.
     */
    @GET
    suspend fun fetchMasterMessages(@Url endPoint: String) : MasterMessagesResponse?


    @Headers("Content-Type: application/json")
    @POST
    suspend fun fetchDynamicDiscount(@Url endPoint: String,
                                     @Header("If-None-Match") etag: String,
                                     @Body dynamicDiscountRequest: DynamicDiscountRequest) : Response<DynamicDiscountResponse>?

    @GET
    suspend fun fetchUserTopics(@Url endpoint: String,
                                @HeaderMap headers: HashMap<String, String>) : TopicsModel

    /**
     * Posts the follow request and parses GenericMyETResponseModel.
     */
    @POST
    suspend fun followKeyword(@Url endpoint: String,
                              @Body followRequestModel: FollowRequestModel) : GenericMyETResponseModel

    /**
     * Posts the opt-out request; it uses the same generic reply model as followKeyword.
     */
    @POST
    suspend fun optOutStock(@Url endpoint: String,
                            @Body stockOptOutRequestModel: StockOptOutRequestModel) : GenericMyETResponseModel

    /**
     * Empty GET path again; the url is the full address.
     */
    @GET("")
    suspend fun fetchOnboardingTopics(@Url endpoint: String) : TopicsModel

    /**
     * Plain GET declared nullable. fetchMarketStatus below is Call-based.
     */
    @GET
    suspend fun fetchPrimeHomeTabList(@Url endpoint: String): NewsItems?

    @GET
    fun fetchMarketStatus(@Url url: String):Call<MarketStatusResponse>

    /**
     * Plain GET parsed into the equity filter data.
     */
    @GET
    suspend fun fetchHomeTabFilter(@Url endpoint: String): HomeEquityFilterData

    /**
     * Plain GET parsed into RecosFilterData.
     */
    @GET
    suspend fun fetchRecosTabFilter(@Url endpoint: String): RecosFilterData

    /**
     * Plain GET parsed into RecosTabModel.
     */
    @GET
    suspend fun fetchRecosConfigData(@Url endpoint: String): RecosTabModel

    /**
     * Plain GET parsed into MBTabModel.
     */
    @GET
    suspend fun fetchMBTabData(@Url endpoint: String): MBTabModel

    /**
     * getPersonalizedFeed below has four non-null queries, all always sent, for example
     * ?uuid=u&page=1&perpage=10&topicfollowed=t. getPersonalizationPrefSettings returns a Response
     * so callers can see the status.
     */
    @GET
    suspend fun fetchIndicesData(@Url endpoint: String): IndicesModal?

    @GET
    suspend fun getPersonalizedFeed(@Url endpoint: String, @Query("uuid") uuid: String, @Query("page") page: Int, @Query("perpage") perPage: Int
                                , @Query("topicfollowed") topicFollowed: String): PersonalisationFeedResponse?

    @GET
    suspend fun getPersonalizationPrefSettings(@Url endpoint: String, @HeaderMap headers: HashMap<String, String>): Response<GetBookmarksResponse>?

    @GET
    suspend fun fetchPrintEditionEntryWidgetData(@Url endPoint: String): PrintNewsItems

    /**
     * Posts the eligibility request; the url is nullable but must be given.
     */
    @POST
    suspend fun checkGiftSubscriptionEligibility(@Url url: String?,
                                                 @Body giftSubscriptionEligibilityRequest: GiftSubscriptionEligibilityRequest): GiftSubscriptionEligibilityResponse

    /**
     * Posts the SsoIdRequest, which must be non-null at call time.
     */
    @POST
    suspend fun checkLimitsForGift(@Url url: String, @Body payload: SsoIdRequest?): GiftLimitData

    /**
     * Deletion by GET. ssoId is sent as both a header and a query, and viewid is dropped when
     * null.
     */
    @GET
    suspend fun deleteScripView(
        @Url url: String,
        @Header("ssoId") ssoIdHeader: String?,
        @Query("ssoId") authorization: String?,
        @Query("viewid") viewId: Int?
    ): StatusResponseData

    /**
     * The consent config comes back wrapped in Response rather than as the bare model.
     */
    @GET
    suspend fun fetchComplianceConfig(@Url url: String): Response<ConsentConfig>

    /**
     * Plain GET parsed into NewsItems.
     */
    @GET
    suspend fun fetchExpertViews(@Url url: String): NewsItems

    /**
     * Plain GET parsed into HomeMarketBenchMarkModel; the nullable url must still be given.
     */
    @GET
    suspend fun fetchHomeBenchMark(@Url url: String?): HomeMarketBenchMarkModel

    /**
     * Plain GET for the dropdown data.
     */
    @GET
    suspend fun fetchMutualFundDropdowns(@Url url: String): MutualFundSecondaryObjectivesNew

    /**
     * Posts the GiftStoryRequest and parses GiftStoryResponse.
     */
    @POST
    suspend fun fetchStoryGiftData(@Url url: String, @Body payload: GiftStoryRequest): GiftStoryResponse

    /**
     * Plain GET parsed into StockTabDataModel.
     */
    @GET
    suspend fun fetchTabData(@Url url: String): StockTabDataModel

    /**
     * Plain GET parsed into VideoDetail.
     */
    @GET
    suspend fun fetchVideoDetails(@Url url: String): VideoDetail

    /**
     * This call and the next two are Call-based GETs for company financial models; they send
     * nothing until executed or enqueued.
     */
    @GET
    fun getBalanceSheet(@Url url: String): Call<BalanceSheetModel>

    @GET
    fun getCashFlow(@Url url: String): Call<CashFlowModel>

    @GET
    fun getCorporateActions(@Url url: String): Call<CorporateActionsModel>

    /**
     * Returning Response means a non-2xx status does not throw. The body is parsed only for
     * success codes, while errorBody holds the reply otherwise.
     */
    @POST
    suspend fun getDnsmiCCPAConsentData(
        @Url url: String,
        @Body dnsmiCcpaConsentBody: DnsmiCcpaConsentBody,
        @HeaderMap headers: HashMap<String, String>
    ): Response<CcpaConsent>

    /**
     * indexid repeats once per list element: [1,2], "1d", 10 and 1 give
     * ?indexid=1&indexid=2&duration=1d&pagesize=10&pageno=1. A null list is left out, and an empty
     * list adds nothing.
     */
    @GET
    suspend fun getMBDataList(
        @Url url: String?,
        @Query("indexid") indexId: List<Int>?,
        @Query("duration") duration: String?,
        @Query("pagesize") pageSize: Int,
        @Query("pageno") currentPage: Int
    ): MBDataModel

    /**
     * Call-based GET parsed into MFModel.
     */
    @GET
    fun getMFFeed(@Url url: String): Call<MFModel>

    /**
     * Suspending GET parsed into MarketHomeFeed.
     */
    @GET
    suspend fun getMarketHomeFeed(@Url url: String): MarketHomeFeed

    /**
     * Suspending GET parsed into MediaWireSlotWiseResponse.
     */
    @GET
    suspend fun getMediawireNewsItem(@Url url: String): MediaWireSlotWiseResponse

    /**
     * Call-based GET parsed into MngAndDataModel.
     */
    @GET
    fun getMngAndDecision(@Url url: String): Call<MngAndDataModel>

    /**
     * Call-based GET parsed into NewsAnalysisModel.
     */
    @GET
    fun getNewsAnalysisFeed(@Url url: String): Call<NewsAnalysisModel>

    /**
     * Posts the suggestion request and parses the suggestions response.
     */
    @POST
    suspend fun getNewsLetterSuggestions(@Url url: String,
                                         @Body suggestionRequest: NewsLetterSuggestionRequest): NewsLetterSuggestionsResponse

    /**
     * Returning Single needs an RxJava call adapter registered on the Retrofit instance. The
     * request runs on subscription, and each new subscription sends it again.
     */
    @GET
    fun getNewsModal(@Url endPoint: String): Single<QRNewModel>

    /**
     * Call-based GET parsed into OverviewFTPModel.
     */
    @GET
    fun getOverviewFTPFeed(@Url url: String): Call<OverviewFTPModel>

    /**
     * Same query shape as getMBDataList but without duration; a null indexid list is left out.
     */
    @GET
    suspend fun getOverviewMBDataList(
        @Url url: String?,
        @Query("indexid") indexId: List<Int>?,
        @Query("pagesize") pageSize: Int,
        @Query("pageno") currentPage: Int
    ): MBDataModel

    /**
     * Call-based GET parsed into OverviewNewsModel.
     */
    @GET
    fun getOverviewNewsFeed(@Url url: String): Call<OverviewNewsModel>

    /**
     * Call-based GET parsed into OverviewSCAModel.
     */
    @GET
    fun getOverviewSCAFeed(@Url url: String): Call<OverviewSCAModel>

    /**
     * The header is named ssoid here. HTTP header names are case-insensitive, so the server sees
     * the same name as ssoId elsewhere.
     */
    @POST
    suspend fun getOverviewSeeMoreList(@Header("ssoid") ssoId: String?, @Url url: String?,
                                       @Body body: SpRequestBody): InvestorLoadMoreResponse

    /**
     * Call-based GET sent with a fixed JSON content type header.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun getOverviewStockAnalysis(@Url url: String): Call<StockAnalysisModel>

    /**
     * Call-based GET parsed into PeersRPModel.
     */
    @GET
    fun getPeersRPFeed(@Url url: String): Call<PeersRPModel>

    /**
     * Call-based GET parsed into PeersSPModel.
     */
    @GET
    fun getPeersSPFeed(@Url url: String): Call<PeersSPModel>

    /**
     * Call-based GET parsed into ProfitLossModel.
     */
    @GET
    fun getProfitLoss(@Url url: String): Call<ProfitLossModel>

    @GET
    suspend fun getQuestionsForDataCollection(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Query("isEdit") isEdit: Boolean,
        @Query("isPaidUser") isPaidUser: Boolean,
        @Query("platform") platform: String,
        @Query("appType") appType: String,
        @Query("email") email: String
    ): OBDCQuestionaireModel

    /**
     * Call-based GET parsed into RatioModel.
     */
    @GET
    fun getRatio(@Url url: String): Call<RatioModel>

    /**
     * Call-based GET parsed into SHModel.
     */
    @GET
    fun getSHFeed(@Url url: String): Call<SHModel>

    /**
     * The reply must be a JSON array of views; the ssoId header and query each drop out when null.
     */
    @GET
    suspend fun getScripViews(
        @Url url: String,
        @Header("ssoId") ssoIdHeader: String?,
        @Query("ssoId") authorization: String?
    ): List<ScripViewData>

    /**
     * The header map must be non-null; the reply is parsed into StockReportPDFSearch.
     */
    @GET
    suspend fun getStockReportPDFFeed(@Url url: String, @HeaderMap map: HashMap<String, String>): StockReportPDFSearch

    /**
     * Plain GET that reuses the SearchResponse model of searchCompany.
     */
    @GET
    suspend fun getStockReportSearchFeed(@Url url: String): SearchResponse

    /**
     * Posts the collected answers to the given url.
     */
    @POST
    suspend fun saveDataCollection(@Url saveUrl: String,
                                   @Body dataCollectionPostRequest: DataCollectionPostRequest): SaveResponse

    /**
     * The save counterpart of getDnsmiCCPAConsentData, with the same body and header types and a
     * Response result for status checks.
     */
    @POST
    suspend fun saveDnsmiCCPAConsentData(
        @Url url: String,
        @Body dnsmiCcpaConsentBody: DnsmiCcpaConsentBody,
        @HeaderMap headers: HashMap<String, String>
    ): Response<CcpaConsent>

    /**
     * Overload of saveSetting picked by the WatchlistDeleteRequest body type. It returns a list,
     * and a null Authorization drops that header.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun saveSetting(
        @Url url: String, @Header("Authorization") authParam: String?,
        @Body params: WatchlistDeleteRequest
    ): List<UUIDPojo>

    /**
     * POST with no body: only the headers are sent, with an empty request body.
     */
    @POST
    suspend fun subscribeFreeAccessPass(@Url url: String,
                                        @HeaderMap headers: HashMap<String, String>): PrimeFreeAccessPassResponse

    /**
     * Posts InstallInfoRequest to the url given as saveUrl.
     */
    @POST
    suspend fun updateInstallInfo(@Url saveUrl: String,
                                  @Body installInfoRequest: InstallInfoRequest): InstallInfoResponse

    /**
     * Posts the view update; the ssoId header is omitted when null.
     */
    @POST
    suspend fun updateScripViews(@Url url: String, @Header("ssoId") ssoIdHeader: String?,
                                 @Body request: ScripViewOuterRequestData): StatusResponseData


    /**
     * The student plan onboarding form: its fields and the documents to upload.
     */
    @GET
    suspend fun getStudentFormDetails(@Url url: String): StudentOnBoardingFeed

    /**
     * Posts the filled student form as multipart: the text fields and the proof document.
     */
    @Multipart
    @POST
    suspend fun uploadStudentData(
        @Url url: String?,
        @PartMap partMap: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): StudentOnBoardingSubmitDataModel

    /**
     * The plans of one plan group (for example "STUD") from the plan page feed, for a new
     * purchase or an upgrade.
     */
    @GET
    suspend fun fetchOtherPlansData(
        @Url url: String,
        @Query(value = "isUpgrade") isUpgrade: Boolean,
        @Query(value = "planGroup") planGroup: String
    ): OtherPlansModel

    /**
     * Assisted buying: sends the verification OTP to the number in the url (api key header).
     */
    @GET
    suspend fun getVerificationOtpForAssistedBuying(
        @Url url: String,
        @Header("x-api-key") apiKey: String
    ): PlanAssistanceOtpSend

    /** Assisted buying: submits the user's callback details. */
    @POST
    suspend fun submitDataForAssistedBuying(
        @Url url: String,
        @Body request: PlanAssistanceSubmitDataRequest
    ): PlanAssistanceSubmitData

    /** Assisted buying: verifies the OTP the user entered (api key header). */
    @POST
    suspend fun verifyOtpForAssistedBuying(
        @Url url: String,
        @Header("x-api-key") apiKey: String,
        @Body request: PlanAssistanceOtpVerifyRequest
    ): PlanAssistanceOtpVerify

    /** In-app messaging: campaign details. */
    @GET
    suspend fun getInAppMessagingDetails(@Url url: String): IAMCampaignDetailsResponse

    /** In-app messaging: campaign templates, with the prime header map. */
    @GET
    suspend fun getInAppMessagingTemplate(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): IAMCampaignTemplateResponse

    /** In-app messaging: reports that a campaign was shown. */
    @POST
    suspend fun updateIAMShownToServer(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: UpdateIAMShownRequest
    ): Response<Unit>

    /** Access-pass onboarding eligibility of the signed-in user; the headers carry the prime auth. */
    @GET
    suspend fun onBoardingEligibilityAPI(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>
    ): com.et.reader.accessPass.model.OnboardEligibilityResponse

    /** The access-pass screens to show the given SSO user. */
    @GET
    suspend fun fetchUserScreensAPI(
        @Url url: String,
        @Query("ssoId") ssoId: String
    ): com.et.reader.accessPass.model.FetchUserScreenResponseModel

    /** Saves the option the user picked on an access-pass screen (ssoId, screenKey, optionKey as JSON). */
    @POST
    suspend fun saveUserResponse(
        @Url url: String,
        @Body saveUserDataModel: com.et.reader.accessPass.model.SaveUserDataModel
    ): com.et.reader.accessPass.model.SaveSubscriptionResponseModel
}
