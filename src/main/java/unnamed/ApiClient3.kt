/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, and Retrofit generates the
 * implementation at runtime. Every method takes its address through an @Url argument, so each
 * caller supplies the full or base-relative address per request, while annotations add query
 * parameters, headers and bodies. There are three calling styles. Methods returning Call send
 * nothing until the caller runs execute or enqueue; suspend methods run inside a coroutine and
 * return the converted body or a Response wrapper; one method returns an RxJava Single. The
 * interface holds no state, so user ids, tickets and authorization values are passed in on every
 * call and callers keep them current.
 */
package unnamed

import com.et.reader.screener.data.response.StatusResponseData as SimpleResponse
import com.et.reader.scrip_view_component.data.response.ScripViewDetailData as ScripResponseData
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
import com.et.reader.edition.model.EditionTabModel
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
import com.et.reader.models.CryptoCurrencyResponse
import com.et.reader.models.EtBenefitsResponse
import com.et.reader.models.HomeCommodityModel
import com.et.reader.models.HomeForexModel
import com.et.reader.models.HomeMktTopBannerResponse
import com.et.reader.models.InstagramPostResponse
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
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.SaveSettings
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SendOTPResponse
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.StockReportFeed
import com.et.reader.models.StockReportPDFSearch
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
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.HomeCommodityMCXModelList
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.models.market.IPOsModal
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.models.portfolio.follow.FetchFollowResponse
import com.et.reader.models.portfolio.follow.SaveSettingsRequest
import com.et.reader.models.prime.GiftLimitData
import com.et.reader.models.prime.GiftMapFeed
import com.et.reader.models.prime.GiftStoryRequest
import com.et.reader.models.prime.GiftStoryResponse
import com.et.reader.models.prime.SsoIdRequest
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
import com.et.reader.screener.model.FieldListResponse
import com.et.reader.screener.model.ScreenOverviewMasterResponse
import com.et.reader.screener.model.ScreenerCategoryFieldDataResponse
import com.et.reader.screener.model.ScreenerCollectionListResponse
import com.et.reader.scrip_view_component.data.request.ScripRequestData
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
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.views.liveStream.LiveStreamParams
import com.et.reader.watchlist.models.AnnouncementCategory
import com.et.reader.watchlist.models.CorporateAnnouncementPostData
import com.et.reader.watchlist.models.DurationRequest
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import com.et.reader.watchlist.models.WatchlistDeleteRequest
import com.et.reader.watchlist.models.WatchlistHomeDetailData
import com.et.reader.watchlist.models.WatchlistRequestData

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiClient3 {

    /**
     * Returns an unexecuted Call: the request runs only on execute or enqueue. A single Call
     * instance can be run once, so a retry needs clone().
     */
    @GET
    fun getInstagramPosts(@Url url: String) : Call<InstagramPostResponse>

    /**
     * The etag is sent as If-None-Match, which makes this an HTTP conditional request. Returning
     * Response instead of the bare body lets the caller read the status, such as a 304 Not
     * Modified with no body, without catching an HttpException.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun postDynamicDiscount(@Url url: String, @Header("If-None-Match") etag:String,  @Body dnsRequest: DynamicDiscountRequest): Response<DynamicDiscountResponse>

    /**
     * A suspend method that returns the bare body throws HttpException on a non-2xx status, and
     * network or parsing failures throw as well. Callers must catch around it; the same holds for
     * every suspend method here that is not wrapped in Response.
     */
    @GET
    suspend fun getMasterMessages(@Url url: String) : MasterMessagesResponse

    /**
     * With the Call-returning company-section getters that follow, the caller picks the thread
     * through execute or enqueue. An HTTP error arrives as an unsuccessful Response in the
     * callback, not as a thrown exception.
     */
    @GET
    fun getOverviewFtp(@Url url: String): Call<OverviewFTPModel>

    /**
     * The static JSON Content-Type header is added to a GET that sends no body. Decoding and
     * failure handling match the other suspend getters.
     */
    @Headers("Content-Type: application/json")
    @GET
    suspend fun getOverviewScore(@Url url: String): OverviewScoreModel

    @GET
    fun getOverviewSca(@Url url: String): Call<OverviewSCAModel>

    @GET
    fun getOverviewNews(@Url url: String): Call<OverviewNewsModel>

    @GET
    fun getToolTip(@Url url: String): Call<ToolTipModel>

    @GET
    fun getMutualFundModel(@Url url: String): Call<MFModel>

    @GET
    fun getTechnical(@Url url: String): Call<TechnicalModel>

    @GET
    fun getRatios(@Url url: String): Call<RatioModel>

    @GET
    fun getShareholding(@Url url: String): Call<SHModel>

    @GET
    fun getPeersSp(@Url url: String): Call<PeersSPModel>

    @GET
    fun getPeersRp(@Url url: String): Call<PeersRPModel>

    @GET
    fun getProfitLoss(@Url url: String): Call<ProfitLossModel>

    @GET
    fun getBalanceSheet(@Url url: String): Call<BalanceSheetModel>

    @GET
    fun getCashFlow(@Url url: String): Call<CashFlowModel>

    @GET
    fun getAboutUs(@Url url: String): Call<AboutUsModel>

    @Headers("Content-Type: application/json")
    @GET
    fun getStockAnalysis(@Url url: String): Call<StockAnalysisModel>

    @GET
    fun getNewsAnalysis(@Url url: String): Call<NewsAnalysisModel>

    /**
     * A GET decoded into CorporateActionsModel, which is not the same model as CAModels, the
     * result of the POST-based postCorporateActions further down.
     */
    @GET
    fun getCorporateActions(@Url url: String): Call<CorporateActionsModel>

    @GET
    fun getManagementData(@Url url: String): Call<MngAndDataModel>

    @Headers("Content-Type: application/json")
    @GET
    suspend fun getInsights(@Url url: String): InsightsModel

    @GET
    suspend fun getForecast(@Url url: String): ForecastModel

    @GET
    suspend fun getHistory(@Url url: String,@Query("ssoid")ssoId : String,@Query("start") page: Int?, @Query("perpage") pageSize: Int?): HistoryResponse

    @GET
    suspend fun getOverview(@Url url: String): OverviewModel

    /**
     * Returns a Call, so a poll or repeated status check needs a fresh Call or a clone for each
     * request.
     */
    @GET
    fun getMarketStatus(@Url url: String): Call<MarketStatusResponse>

    @GET
    fun getNotificationCount(@Url url: String): Call<NotificationCountModel>

    /**
     * User identity goes in an ssoId request header, not in the body. The DurationRequest body is
     * serialized by the converter the Retrofit instance was built with.
     */
    @POST
    suspend fun postWatchlistCorpActions(@Header("ssoId") ssoId: String,
                                         @Url url: String,
                                         @Body duration: DurationRequest
    ): WatchlistCorpActionsModel

    /**
     * Deletion is sent as a POST with a JSON body and the caller-supplied Authorization header.
     * The response must be a top-level JSON array, which is decoded into a list of UUIDPojo.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun deleteWatchlist(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body watchlistRequest: WatchlistDeleteRequest
    ): List<UUIDPojo>

    /**
     * Both ssoId and ticketId go out as headers. Their non-null String types mean Kotlin callers
     * cannot leave them out, so an absent value has to be handled before the call.
     */
    @POST
    suspend fun postWatchlistHomeDetail(
        @Header("ssoId") ssoId: String,
        @Header("ticketId") ticketId: String,
        @Url url: String,
        @Body watchlistRequestData: WatchlistRequestData
    ): WatchlistHomeDetailData

    /**
     * As with postWatchlistCorpActions, only the ssoId header identifies the user. The
     * announcement filter travels in the serialized body.
     */
    @POST
    suspend fun postCorporateAnnouncement(@Header("ssoId") ssoId: String,
                                          @Url url: String,
                                          @Body data: CorporateAnnouncementPostData
    ): CorporateAnnouncementData

    /**
     * No headers are attached; everything the server needs must be in the LiveStreamParams body.
     */
    @POST
    suspend fun postLiveStream(@Url url: String,@Body data: LiveStreamParams): LiveStreamDataResponse

    @POST
    suspend fun postStockReportList(@Url url: String,@Body data: StockReportListRequest): StockReportListResponse
    @POST
    suspend fun postStockOptOut(@Url url: String,@Body data: StockOptOutRequestModel): GenericMyETResponseModel

    /**
     * Expects a top-level JSON array in the response, decoded into an ArrayList of
     * OverviewResponseModel.
     */
    @POST
    suspend fun postStockOverview(
        @Url url: String,
        @Body data: OverviewRequestModel
    ): ArrayList<OverviewResponseModel>

    /**
     * Decodes into HomeForexModel, while getHomeForexList below decodes into HomeForexModelList,
     * so the url passed has to match the expected shape or conversion fails.
     */
    @GET
    suspend fun getHomeForex(@Url url: String): HomeForexModel

    @GET
    suspend fun getCryptoCurrencies(@Url url: String): CryptoCurrencyResponse

    /**
     * Uses the same JSON header and Authorization pattern as deleteWatchlist. It returns a single
     * UUIDPojo object, not a list.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun postSaveSettings(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body data: SaveSettings
    ): UUIDPojo

    @GET
    suspend fun getHomeForexList(@Url url: String): HomeForexModelList

    /**
     * Has the same signature and return type as getHomeBenchmarks. The data that comes back is
     * decided only by the url each caller passes.
     */
    @GET
    suspend fun getBenchmarksList(@Url url: String): HomeBenchmarksModel

    @GET
    suspend fun getHomeBenchmarks(@Url url: String): HomeBenchmarksModel

    @GET
    suspend fun getHomeEquity(@Url url: String): HomeEquityModel

    /**
     * A malformed or mismatched payload throws during conversion instead of returning a partial
     * HomeEquityFilterData.
     */
    @GET
    suspend fun getHomeEquityFilter(@Url url: String): HomeEquityFilterData

    @GET
    suspend fun getIpos(
        @Url url: String
    ): IPOsModal

    @GET
    suspend fun getEquityGainers(
        @Url url: String
    ): EquityGainers

    @GET
    suspend fun getIndices(
        @Url url: String
    ): IndicesModal

    @GET
    suspend fun getHomeMktTopBanner(
        @Url url: String
    ): HomeMktTopBannerResponse

    @GET
    suspend fun getHomeCommodity(@Url url: String): HomeCommodityModel

    @GET
    suspend fun getMarketHomeFeed(@Url url: String): MarketHomeFeed

    @GET
    suspend fun getStockReportFeed(@Url url: String): StockReportFeed

    @GET
    suspend fun getStockTabs(@Url url: String): StockTabDataModel

    /**
     * Returns an RxJava Single, which requires an RxJava call adapter on the Retrofit instance.
     * Each subscription makes a new request, and HTTP failures reach onError as HttpException.
     */
    @GET
    fun getQuickReads(@Url endPoint: String): io.reactivex.Single<QRNewModel>

    /**
     * curpg is always appended; for example, pageNo 2 adds curpg=2. This differs from the nullable
     * paging of getHistory, which can drop its parameters.
     */
    @GET
    suspend fun getWealthEditions(
        @Url url: String,
        @Query("curpg") pageNo: Int
    ): WealthEditionResponse

    @GET
    suspend fun getEditionTabs(
        @Url url: String
    ): EditionTabModel

    @GET
    suspend fun getHomeMarketBenchmarks(@Url url: String): HomeMarketBenchMarkModel

    /**
     * Decodes into a list model distinct from HomeCommodityModel, so the two commodity getters
     * cannot share a url unless the payload fits both.
     */
    @GET
    suspend fun getHomeCommodityMcx(@Url url: String): HomeCommodityMCXModelList

    @GET
    suspend fun getWealthEditionDetail(
        @Url url: String
    ): WealthEditionDetailModel

    /**
     * Headers come from a caller-built map. Retrofit rejects a map with a null key or value by
     * throwing IllegalArgumentException when the request is built, so every entry must be filled.
     */
    @GET
    suspend fun getFeedCount(@Url url: String,@HeaderMap map: HashMap<String,String>): FeedCountResponse


    /**
     * The argument named articleId is sent as the alertid query parameter, together with the map
     * headers.
     */
    @GET
    suspend fun getAlertResponse(@Url url:String,
                                 @HeaderMap map: HashMap<String,String>,
                                 @Query("alertid") articleId: String): GenericMyETResponseModel

    /**
     * All five query values are non-null and always sent. topicFollowed is sent as one
     * topicfollowed value, exactly as given.
     */
    @GET
    suspend fun getPersonalisedFeed(@Url url: String, @Query("uuid") uuid  : String,
                                   @Query("page") page: Int, @Query("perpage") perPage: Int, @Query("topicfollowed") topicFollowed: String): PersonalisationFeedResponse

    /**
     * The uuid is the only identifier, passed as a query parameter; no header map is sent.
     */
    @GET
    suspend fun getFollowedTopics(@Url url: String,  @Query("uuid") uuid  : String): FollowedTopicResponse

    @GET
    suspend fun getPrimeDetail(@Url url: String, @HeaderMap map: HashMap<String,String>) : SinglePrimeDetailResponse

    /**
     * Combines a header map with the Call style, so the map is read when the request is built and
     * later changes to it do not affect a Call already created.
     */
    @GET
    fun getPrimeSingleNews(@Url url: String, @HeaderMap map: HashMap<String,String>): Call<PrimeSingleNewsItem>

    /**
     * pageNo and pageSize are Strings, so no numeric check happens on this side. date is a Long
     * written in decimal form in the query.
     */
    @GET
    suspend fun getBookmarks(@Url url: String,
                             @HeaderMap map: HashMap<String,String>,
                             @Query("pageno") pageNo: String,
                             @Query("pagesize")pageSize:String,
                             @Query("date") date: Long): GetBookmarksResponse

    /**
     * Has the same shape as getBookmarks without the date parameter, so the query carries only
     * pageno and pagesize.
     */
    @GET
    suspend fun getBookmarksPage(@Url url: String,
                             @HeaderMap map: HashMap<String,String>,
                             @Query("pageno") pageNo: String,
                             @Query("pagesize")pageSize:String): GetBookmarksResponse

    /**
     * Sends no headers at all, unlike getBookmarkDetail, which returns the same type but passes a
     * header map.
     */
    @GET
    suspend fun getBookmarkDetailList(@Url url: String): GetBookmarkDetailResponse


    /**
     * Returns Response, so an HTTP error does not throw here. body() is null unless the call
     * succeeded, and the caller must check isSuccessful first.
     */
    @GET
    suspend fun getBookmarksResponse(@Url url: String,
                             @HeaderMap headers: HashMap<String,String>
    ): Response<GetBookmarksResponse>

    @POST
    suspend fun updateBookmark(
        @Url url: String,
        @HeaderMap map: HashMap<String, String>,
        @Body updateBookmarkRequestModel: UpdateBookmarkRequestModel
    ): UpdateBookmarkResponse

    @GET
    suspend fun getBookmarkDetail(@Url url: String,
                                  @HeaderMap map: HashMap<String,String>): GetBookmarkDetailResponse

    /**
     * Uses the same header-map rules as the other map-based calls: no null keys or values.
     */
    @GET
    suspend fun getComplimentaryBenefit(@Url url: String,@HeaderMap map: HashMap<String,String>): UserComplimentaryBenefitResponse

    @GET
    suspend fun getEtBenefits(@Url url: String): EtBenefitsResponse

    /**
     * Has an identical signature to postDnsmiCcpaConsent, and both return Response so a failed
     * status is checked instead of thrown. The two differ only in the url each caller passes.
     */
    @POST
    suspend fun postCcpaConsent(
        @Url url: String,
        @Body ccpaConsent: DnsmiCcpaConsentBody,
        @HeaderMap headers: HashMap<String, String>
    ): Response<CcpaConsent>

    @POST
    suspend fun postDnsmiCcpaConsent(
        @Url url: String,
        @Body ccpaConsent: DnsmiCcpaConsentBody,
        @HeaderMap headers: HashMap<String, String>
    ): Response<CcpaConsent>

    /**
     * The newsletter calls (check status, suggestions, subscribe) are separate POSTs with their
     * own bodies and no headers. Nothing in this interface enforces an order between them.
     */
    @POST
    suspend fun checkNewsLetterStatus(
        @Url url: String,
        @Body data: NewsLetterCheckStatusRequest
    ): NewsLetterCheckStatusResponse

    @POST
    suspend fun postNewsLetterSuggestions(
        @Url url: String,
        @Body data: NewsLetterSuggestionRequest
    ): NewsLetterSuggestionsResponse

    @POST
    suspend fun postNewsLetterSubscribe(
        @Url url: String,
        @Body data: NewsLetterSubscribeRequest
    ): NewsLetterSubscribeResponse

    /**
     * Decodes the same SearchResponse as getSearchResponse. This one returns a Call for explicit
     * execution, while the next suspends and throws on failure.
     */
    @GET
    fun getSearchResults(@Url url: String): Call<SearchResponse>

    @GET
    suspend fun getSearchResponse(@Url url: String): SearchResponse

    /**
     * Sent as a GET with caller-provided headers. It takes a read-only Map, so callers can pass
     * mapOf where most other methods here need a HashMap.
     */
    @GET
    suspend fun postUuid(@Url url: String,@HeaderMap map: Map<String, String>): UUIDPojo

    @GET
    suspend fun getVideoDetail(@Url url: String): VideoDetail

    /**
     * The url alone decides the content; the same applies to getIndexData below.
     */
    @GET
    suspend fun getCenterData(@Url url: String): CenterDataResponseModel

    @GET
    suspend fun getIndexData(@Url url: String): IndexDataResponseModel

    /**
     * getNewsItems, getLatestNewsItems, getNewsFeedItems and getNewsArchive share this exact
     * signature and result type. Only the url tells them apart.
     */
    @GET
    suspend fun getNewsItems(@Url url: String): NewsItems

    @GET
    suspend fun getTechnicalSignals(@Url url: String): TechnicalSignalsObject


    // ssoId falls back to the stored user's id when not passed
    @POST
    suspend fun postBrRecos(
        @Url url: String,
        @Body request: BrRecoReqModel,
        @Header("ssoId") ssoId: String = com.et.reader.util.Utils.getUserSsoId()
    ): BrRecoResModel

    @GET
    suspend fun getRecosTabs(@Url url: String): RecosTabModel

    @GET
    suspend fun getRecosFilters(@Url url: String): RecosFilterData

    @GET
    suspend fun getLatestNewsItems(@Url url: String): NewsItems

    /**
     * Like the other bare-body getters, an empty or mismatched response fails in conversion
     * instead of yielding an empty HomeIPOResponse.
     */
    @GET
    suspend fun getHomeIpo(@Url url: String): HomeIPOResponse

    @GET
    suspend fun getMoreStories(@Url url: String): MoreStoryItems

    @GET
    suspend fun getMediaWire(@Url url: String): MediaWireSlotWiseResponse

    @GET
    suspend fun getNifty50Search(@Url url: String): StockSearchNifty50Response

    @GET
    suspend fun searchStockReportPdf(@Url url: String, @HeaderMap headers: HashMap<String, String>): StockReportPDFSearch

    /**
     * msid is added after any query already in url. For example, a url ending in ?x=1 with msid 5
     * becomes ?x=1&msid=5. The body must be a JSON array of strings.
     */
    @GET
    suspend fun getMsidList(@Url url: String, @Query("msid") msid: String): List<String>

    /**
     * Uses the same list-of-strings decoding as getMsidList, but every parameter is expected
     * inside url.
     */
    @GET
    suspend fun getIdList(@Url url: String) :List<String>

    @GET
    suspend fun getPrintNews(@Url url: String): PrintNewsItems

    @GET
    suspend fun getNewsItemList(@Url url: String): NewsItemListModel

    /**
     * The response must be a top-level JSON array of NewsItem objects; a wrapping object fails
     * conversion.
     */
    @GET
    suspend fun getNewsList(@Url url: String): ArrayList<NewsItem>

    @GET
    suspend fun getHomeTopNav(@Url url: String): HomeTopNavResponse

    /**
     * Takes a read-only Map for headers, while getQuestionnaire below needs a HashMap. Either way,
     * null header entries are rejected.
     */
    @POST
    suspend fun saveQuestionnaire(@Url saveUrl: String, @HeaderMap headers: Map<String, String>, @Body questionaireRequest: DataCollectionPostRequest): SaveResponse

    /**
     * Booleans are written as text in the query, for example isEdit=false&isPaidUser=true,
     * followed by the platform and appType strings.
     */
    @GET
    suspend fun getQuestionnaire(@Url questionnaireUrl: String, @HeaderMap headers: HashMap<String, String>, @Query("isEdit") isEdit: Boolean, @Query("isPaidUser") isPaidUser: Boolean, @Query("platform") platform: String, @Query("appType") appType: String): OBDCQuestionaireModel

    /**
     * pageNo, onboarded and od are all required and always sent. The booleans appear as true or
     * false in the query.
     */
    @GET
    suspend fun getSmartInsights(
        @Url url: String,
        @HeaderMap headerMap: HashMap<String,String>,
        @Query("pageno") pageNo: Int,
        @Query("onboarded") onboarded: Boolean,
        @Query("od") od: Boolean
    ): SmartInsightResponse

    /**
     * A variant of getSmartInsights that sends only pageno, leaving onboarded and od out of the
     * query.
     */
    @GET
    suspend fun getSmartInsightsPage(
        @Url url: String,
        @HeaderMap headerMap: HashMap<String,String>,
        @Query("pageno") pageNo: Int,
    ): SmartInsightResponse

    /**
     * preferences is sent as a single query value exactly as the caller formats it.
     */
    @GET
    suspend fun getSmartInsightsByPreferences(
        @Url url: String,
        @HeaderMap headerMap: HashMap<String,String>,
        @Query("preferences") preferences: String,
        @Query("source") source: String
    ): SmartInsightResponse

    /**
     * Has no query parameters; the url and header map fully describe the request.
     */
    @GET
    suspend fun getSaRating(@Url url: String,
                            @HeaderMap map: HashMap<String,String>
    ): SARatingResponse

    /**
     * The follow action travels only in the body, with no headers attached here.
     */
    @POST
    suspend fun postFollowRequest(@Url url: String,@Body data: FollowRequestModel): GenericMyETResponseModel

    /**
     * Adds a ts Long between onboarded and od. Query order follows parameter order, for example
     * pageno=1&onboarded=true&ts=5&od=false.
     */
    @GET
    suspend fun getSmartInsightsByTime(
        @Url url: String,
        @HeaderMap headerMap: HashMap<String,String>,
        @Query("pageno") pageNo: Int,
        @Query("onboarded") onboarded: Boolean,
        @Query("ts") ts: Long,
        @Query("od") od: Boolean
    ): SmartInsightResponse

    /**
     * Unlike the other smart-insight calls, no header map is sent. ssid, pagesize and pageno are
     * all required.
     */
    @GET
    suspend fun getSmartInsightsBySsid(
        @Url url: String,
        @Query("ssid") ssid: String,
        @Query("pagesize") pageSize: Int,
        @Query("pageno") pageNo: Int
    ): SmartInsightResponse

    @GET
    suspend fun getMoversList(@Url url: String): MoverItem

    /**
     * Decodes into the same IndicesModal as getIndices, so either method can read a url that
     * returns that shape.
     */
    @GET
    suspend fun getIndexList(@Url url: String): IndicesModal

    /**
     * Sends its second argument as the Authorization header, with no query parameters.
     */
    @GET
    suspend fun getWhatsAppData(@Url url: String, @Header("Authorization") email: String,): FetchWhatsAppDataResponse
    /**
     * Attaches no Authorization header, unlike getWhatsAppData; only the request body carries
     * data.
     */
    @POST
    suspend fun postWhatsAppData(@Url saveUrl: String,
                              @Body data: SaveWhatsAppDataRequest): SaveWhatsAppDataResponse

    // Topic Modules
    @GET
    suspend fun getTopicFeed(@Url url: String): TopicsModel

    //MarketMood Module
    @GET
    suspend fun getMarketMoodTabs(@Url url: String) : MBTabModel

    /**
     * indexId is a list, and Retrofit repeats the parameter once per element. listOf("a", "b")
     * yields indexid=a&indexid=b, and an empty list adds no indexid at all.
     */
    @GET
    suspend fun getMarketMoodData(@Url url: String,
                                  @Query("indexid") indexId :List<String>,
                                  @Query("pagesize") pageSize :Int,
                                  @Query("pageno") pageNo :Int
    ):MBDataModel

    /**
     * Uses the same list expansion as getMarketMoodData, with a duration string placed between the
     * indexid values and pagesize.
     */
    @GET
    suspend fun getMarketMoodDataByDuration(@Url url: String,
                                            @Query("indexid") indexId :List<String>,
                                            @Query("duration") duration: String,
                                            @Query("pagesize") pageSize :Int,
                                            @Query("pageno") pageNo :Int
    ):MBDataModel

    // Topic Modules
    @GET
    suspend fun getTopics(@Url url: String): TopicsModel

    //MyTopics
    @GET
    suspend fun getTopicsByMap(@Url url: String, @HeaderMap map:HashMap<String,String>): TopicsModel

    /**
     * The screener definition goes in the body, and the ssoId header identifies the owner.
     */
    @POST
    suspend fun postScripQuery(@Url url: String, @Header("ssoId") ssoId: String, @Body data: SaveScreenerRequestData): ScreenerRequest

    /**
     * Takes no user headers; the field list depends only on the url.
     */
    @GET
    suspend fun getScreenerFields(@Url url: String): FieldListResponse

    /**
     * Both identity values are headers. The response is decoded as a JSON array of ScripViewData.
     */
    @GET
    suspend fun getScripItems(@Url url: String, @Header("ssoId")ssoId: String,@Header("ticketId") ticketId: String): List<ScripViewData>

    /**
     * ssoId is sent twice: as a header, and as the ssoId query parameter taken from ssoId2. The
     * return type is Any, so the result is untyped and the caller must inspect or cast it.
     */
    @GET
    suspend fun getScreenerById(@Url url: String, @Header("ssoId")ssoId: String,@Query("screenerid") screenerId: Int,@Query("ssoId")ssoId2: String): Any

    /**
     * viewId is nullable. Passing null drops viewid from the query, leaving only the ssoId and
     * ticketId headers.
     */
    @GET
    suspend fun getViewTicket(@Url url: String, @Header("ssoId")ssoId: String,@Header("ticketId")ticketId: String, @Query("viewid")viewId: Int?): SimpleResponse

    /**
     * Both identity headers are needed, as in getViewTicket, with the view to save in the body.
     */
    @POST
    suspend fun postTicketRequest(@Url url: String, @Header("ssoId") ssoId: String, @Header("ticketId") ticketId: String,@Body data: SaveScripViewRequestData): SimpleResponse

    /**
     * Sends only the ssoId header, not the ticketId header used by postTicketRequest.
     */
    @POST
    suspend fun postProfileRequest(@Url url: String, @Header("ssoId") ssoId: String,  @Body data: ScripViewOuterRequestData): SimpleResponse

    /**
     * The result type is the aliased scrip view detail model, not one of the screener models.
     */
    @POST
    suspend fun postScripRequest(@Url url: String, @Header("ssoId") ssoId: String, @Body scripRequestData: ScripRequestData): ScripResponseData

    @GET
    suspend fun getSectionFeed(@Url url: String): SectionFeedItems

    @GET
    suspend fun getNewsFeedItems(@Url url: String): NewsItems

    /**
     * ssoId2 and value are nullable and dropped when null; value is sent as screenercount. With
     * both null the query is empty, and only the ssoId and uuid headers identify the caller.
     */
    @GET
    suspend fun getScreenOverview(@Url url: String, @Header("ssoId")ssoId: String,@Header("uuid")uuid : String, @Query("ssoId") ssoId2: String?,  @Query("screenercount") value: Int?): ScreenOverviewMasterResponse

    @GET
    suspend fun getNewsArchive(@Url url: String): NewsItems

    /**
     * The shark-portfolio tabs come from a plain GET; the detail, profile, load-more and search
     * calls further down are POSTs with SpRequestBody.
     */
    @GET
    suspend fun getSharkPortfolioTabs(
        @Url url: String
    ): SPTabModel

    @GET
    suspend fun getMutualFundObjectives(
        @Url url: String
    ): MutualFundSecondaryObjectivesNew

    /**
     * Decodes into MutualFundSchemesObject, separate from the objectives model above, so the url
     * determines which shape is expected.
     */
    @GET
    suspend fun getMutualFundSchemes(@Url url: String): MutualFundSchemesObject

    /**
     * The mobile number travels in the query string of a POST, and clientId as a header; no
     * request body is declared.
     */
    @POST
    suspend fun sendOtp(@Url url: String, @Header("clientId") clientId: String, @Query("mobile") mobileNumber: String): SendOTPResponse

    /**
     * Uses the same clientId header as sendOtp, but the verification data goes in a serialized
     * body.
     */
    @POST
    suspend fun verifyOtp(@Url url: String, @Header("clientId") clientId: String, @Body otpVerificationRequest: OTPVerificationRequest): OTPVerificationResponse

    @Headers("Content-Type: application/json")
    @GET
    suspend fun getFollowSettings(
        @Url url: String,
        @Header("Authorization") authorization: String?,
        @Query("type") type: String,
        @Query("usersettingsubtype") usersettingsubtype: String
    ): FetchFollowResponse?

    @Headers("Content-Type: application/json")
    @POST
    suspend fun postSaveSettingRequest(
        @Url url: String,
        @Header("Authorization") authorization: String?,
        @Body saveSettingsRequest: SaveSettingsRequest?
    ): Any?

    @GET
    suspend fun getBreakingNews(@Url url: String): BreakingNewsModel

    /**
     * limit, investortype and searchtext are always sent. Retrofit percent-encodes them, so "ab
     * cd" becomes searchtext=ab%20cd.
     */
    @GET
    suspend fun searchInvestors(@Url url: String, @Query("searchtext") searchText: String,
                                @Query("investortype") investorType : String ,
                                @Query("limit") limit: Int
                                ) : SPDataModel

    /**
     * The Boolean is written as the text true or false in X-Force-Refresh on every call, so the
     * header is always present.
     */
    @GET
    suspend fun getSingleNews(@Url url: String, @Header("X-Force-Refresh") forceRefresh: Boolean): SingleNewsItem

    /**
     * The argument named ssid is sent as msid, and hostId as hostid, along with the caller's
     * headers.
     */
    @GET
    suspend fun getSingleNewsByHost(@Url url: String,
                                    @HeaderMap map: HashMap<String,String>,
                                    @Query("hostid") hostId: String,
                                    @Query("msid") ssid: String): SingleNewsItem

    /**
     * Returns a Call; comment lists are fetched only when the caller executes or enqueues it.
     */
    @GET
    fun getComments(@Url url: String): Call<CommentListModel>

    //Shark Portfolio Api
    @POST
    suspend fun postInvestorDetail(
        @Url url: String,
        @Body spRequestBody: SpRequestBody
    ) : InvestorDetailResponse

    /**
     * Corporate-action filters travel in the CARequestModel body; the tab list comes from the
     * separate GET below.
     */
    @POST
    suspend fun postCorporateActions(
        @Url url: String,
        @Body caRequestModel: CARequestModel): CAModels

    @GET
    suspend fun getCorporateActionTabs(@Url url: String):CATabModel

    /**
     * Has the same body type and response type as postInvestorDetail; only the url separates them.
     */
    @POST
    suspend fun postInvestorProfile(
        @Url url: String,
        @Body spRequestBody: SpRequestBody
    ) : InvestorDetailResponse

    /**
     * The header is named ssoid in lower case. HTTP treats header names case-insensitively, so on
     * the wire it matches the ssoId used elsewhere.
     */
    @POST
    suspend fun postInvestorLoadMore(
        @Header("ssoid") ssoId: String,
        @Url url: String,
        @Body spRequestBody: SpRequestBody
    ) : InvestorLoadMoreResponse

    /**
     * Returns SPDataModel, the same type as searchInvestors, which sends its search terms as query
     * parameters instead of a body.
     */
    @POST
    suspend fun postSharkSearch(
        @Url url: String,
        @Body spRequestBody: SpRequestBody
    ) : SPDataModel

    /**
     * The page request is fully described by the PayloadRequestModel body; no headers are added
     * here.
     */
    @POST
    suspend fun postPrimePage(
        @Url url: String,
        @Body payloadModel: PayloadRequestModel
    ): PageResponseModel


    /**
     * A rating update carries no headers of its own, unlike postGetArticleRating, which takes a
     * header map.
     */
    @POST
    suspend fun postUpdateRating(
        @Url url: String,
        @Body request: UpdateRatingRequest
    ): UpdateRatingResponse

    //Article Rating
    @GET
    suspend fun getArticleRatingSchema(
        @Url apiUrl: String
    ): ArticleRatingSchemaResponse

    /**
     * The trailing comma after the body parameter is valid Kotlin and does not add a parameter.
     */
    @POST
    suspend fun postGiftEligibility(
        @Url apiUrl: String,
        @Body giftSubscriptionEligibilityRequest: GiftSubscriptionEligibilityRequest,
    ): GiftSubscriptionEligibilityResponse

    /**
     * The rating lookup is a POST that carries GetArticleRatingRequest as its body, plus the
     * caller's headers. A failed status throws, because the return type is the bare body.
     */
    @POST
    suspend fun postGetArticleRating(@Url url: String, @Body articleRating: GetArticleRatingRequest, @HeaderMap headers: HashMap<String, String>):GetArticleRatingResponse

    @FormUrlEncoded
    @POST
    fun postComment(@Url url: String, @Field("roaltdetails") displayName : String,
                              @Field("parentid") parentId : String,
                              @Field("rootid") rootId:String,
                              @Field("userid") ssoId: String,
                              @Field("ArticleID") msid:String,
                              @Field("fromname") fromName: String,
                              @Field("fromaddress") email: String,
                              @Field("location") location: String,
                              @Field("message") comment: String,
                              @Field("pcode") pcode: String,
                              @Field("appkey") appKey: String
    ): Call<PostCommentResponseModel>

    /**
     * The static JSON Content-Type header is sent together with the caller's map. A failed status
     * throws, since the bare PdfAvailableResponseModel is returned.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun postPdfAvailable(@Url url: String, @HeaderMap headers: HashMap<String, String>, @Body request : PdfAvailableRequestModel) : PdfAvailableResponseModel

    /**
     * The paywall request body and caller headers are both required. An HTTP error throws instead
     * of returning an empty AdaptivePaywallResponse.
     */
    @POST
    suspend fun postAdaptivePaywall(
        @Url url: String,
        @Body request: AdaptivePaywallRequest,
        @HeaderMap headers: HashMap<String, String>
    ): AdaptivePaywallResponse
    /**
     * The response must be a top-level JSON array, decoded into AnnouncementCategory items; ssoId
     * is sent as a header.
     */
    @GET
    suspend fun getAnnouncementCategories(@Header("ssoId") ssoId: String,
                                          @Url url: String
    ):  ArrayList<AnnouncementCategory>

    /**
     * Takes no headers or query; the url alone selects the menu options.
     */
    @GET
    suspend fun getMenuOptions(@Url url: String):  MenuOptions

    /**
     * No return type is declared, so the call returns Unit and any response body is discarded. An
     * HTTP error status still throws.
     */
    @POST
    suspend fun postSaRatingParams(@HeaderMap map: HashMap<String, String>,
                                   @Url url: String,
                                   @Body data: SARatingPostParams)

    /**
     * Four query values are nullable and dropped when null, while ssoId2 is always sent as ssoId.
     * With only pageno=1 and pagesize=10 set, the query carries ssoId, pageno and pagesize and
     * nothing else.
     */
    @GET
    suspend fun getScreenerCollection(@Url url: String,
                                      @Header("ssoId")ssoId: String,
                                      @Header("uuid")uuid : String,
                                      @Query("screenercollectionid") screenerCollectionId: Int?,
                                      @Query("collectiontypeid") collectionTypeId: Int?,
                                      @Query("ssoId") ssoId2: String,
                                      @Query("pageno") pageno: Int?,
                                      @Query("pagesize")pagesize : Int?
    ): ScreenerCollectionListResponse

    /**
     * Ismobile is an Int, so the flag is sent as a number such as Ismobile=1, not as true.
     */
    @GET
    suspend fun getScreenerCategoryFields(@Url url: String,
                                          @Query("apiType") apiType: String,
                                          @Query("Ismobile") Ismobile: Int): ScreenerCategoryFieldDataResponse

    /**
     * Expects a top-level JSON array of Author objects.
     */
    @GET
    suspend fun getAuthors(@Url url: String): ArrayList<Author>
    @GET
    suspend fun getHistoryDetail(@Url url: String): HistoryDetailResponse


    /**
     * The SsoIdRequest body is serialized by the converter, and the reply is decoded into
     * GiftLimitData.
     */
    @POST
    suspend fun postGiftLimit(@Url url: String, @Body data: SsoIdRequest): GiftLimitData

    /**
     * Sends an org.json JSONObject as the body, so it works only with a converter that can write
     * that type. Unlike its suspend neighbours, it returns a Call.
     */
    @POST
    fun postGiftMap(@Url url: String, @HeaderMap map : HashMap<String, String>, @Body data: JSONObject): Call<GiftMapFeed>

    /**
     * The story to gift goes in the GiftStoryRequest body; no headers are attached.
     */
    @POST
    suspend fun postGiftStory(@Url url: String,@Body data: GiftStoryRequest):  GiftStoryResponse

    /**
     * Returns Response, so the caller checks isSuccessful and a body that may be null instead of
     * catching an exception for HTTP errors.
     */
    @GET
    suspend fun getConsentConfig(@Url url: String) : Response<ConsentConfig>
}
