/*
 * Declares the Retrofit endpoints the reader app uses for news, markets, company data, bookmarks,
 * personalisation, consent and subscription features. Every method takes its target through @Url,
 * so the caller supplies the full or relative address and it overrides the base URL. Query, header
 * and body parameters are then added on top of that address. Most methods are suspend functions
 * that return the parsed body, which means a non-2xx status throws HttpException. Others return
 * Response<T> so the caller can inspect status and headers, return Call<T>, which does nothing
 * until executed, or return an RxJava Single. Signed-in calls pass identity through ssoId and
 * ticketId headers, an Authorization header or a caller-built header map.
 */
package unnamed

import com.et.reader.screener.data.response.StatusResponseData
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
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface for reader network calls
 */
interface ReaderApiService {
    /**
     * As a suspend function returning the bare model, Retrofit parses the body with the registered
     * converter. It throws HttpException on a non-2xx status, so callers need a try/catch rather
     * than a status check.
     */
    @GET
    suspend fun fetchEditionTabs(
        @Url url: String
    ): EditionTabModel

    /**
     * Returns an unexecuted Call, so no request is made until execute() or enqueue() runs. A Call
     * can run only once, so a retry needs clone().
     */
    @GET
    fun fetchNotificationCount(
        @Url url: String
    ): Call<NotificationCountModel>

    /**
     * Scenario : Used to get prime page data
     * Post Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @POST
    suspend fun postPrimePage(
        @Url url: String,
        @Body payloadModel: PayloadRequestModel,
    ): PageResponseModel

    /**
     * Suspend fetch with the whole address in url. A failure surfaces as an exception thrown from
     * the coroutine.
     */
    @GET
    suspend fun fetchMyEtMenuOptions(
        @Url url: String
    ): MenuOptions

    /**
     * A POST with no body: the mobile number travels in the query string and clientId as a header.
     * For example, mobile "123" makes the request target url plus "?mobile=123".
     */
    @POST
    suspend fun sendOtp(
        @Url url: String,
        @Header("clientId") clientId:String,
        @Query("mobile") mobile: String
    ): SendOTPResponse

    /**
     * The returned NewsItems is the converter's parse of the body at url. The same model is also
     * produced by fetchNewsArchive and fetchNewsFeed.
     */
    @GET
    suspend fun fetchNewsItems(
        @Url url: String,
    ): NewsItems

    /**
     * Same request shape and model as fetchNewsItems. Only the address the caller builds differs.
     */
    @GET
    suspend fun fetchNewsArchive(@Url url: String): NewsItems

    /**
     * Parses into SearchResponse. fetchSearchResultsAsynch2 returns the same model as a Call
     * instead of suspending.
     */
    @GET
    suspend fun fetchSearchResults(
        @Url url: String,
    ): SearchResponse

    /**
     * Scenario : Used to get latest newsItem
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchLatestNews(
        @Url url: String
    ): NewsItems

    /**
     * Scenario : Used to get Index List
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchIndexList(
        @Url url: String
    ): IndicesModal

    /**
     * Same IndicesModal result as fetchIndexList. Which index data comes back is decided entirely
     * by the url passed.
     */
    @GET
    suspend fun fetchIndices(
        @Url url: String
    ): IndicesModal

    /**
     * Scenario : Used to get HomeBenchmarkList
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeBenchmarkList(
        @Url url: String
    ): HomeBenchmarksModel

    @POST
    @FormUrlEncoded
    fun postArticleComment(
        @Url url: String,
        @Field("roaltdetails") roaltdetails: String,
        @Field("parentid") parentid: String,
        @Field("rootid") rootid: String,
        @Field("userid") userid: String,
        @Field("ArticleID") articleId: String,
        @Field("fromname") fromname: String,
        @Field("fromaddress") fromaddress: String,
        @Field("location") location: String,
        @Field("message") message: String,
        @Field("pcode") pcode: String,
        @Field("appkey") appkey: String
    ): Call<PostCommentResponseModel>

    /**
     * Call-based fetch, so the caller chooses synchronous execute() or callback enqueue().
     */
    @GET
    fun fetchComments(
        @Url url: String
    ): Call<CommentListModel>

    /**
     * Suspend fetch that parses into CenterDataResponseModel.
     */
    @GET
    suspend fun fetchPrimeCenterData(
        @Url url: String
    ): CenterDataResponseModel

    /**
     * Scenario : Used to get homemarket top banner
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeMarketTopBanner(
        @Url url: String
    ): HomeMktTopBannerResponse

    /**
     * Scenario : Used to get homemarket benchmark
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeMarketBenchmark(
        @Url url: String
    ): HomeMarketBenchMarkModel

    /**
     * Scenario : Used to get Equity
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeEquity(
        @Url url: String
    ): HomeEquityModel

    /**
     * Suspend fetch that parses into HomeEquityFilterData.
     */
    @GET
    suspend fun fetchHomeEquityFilters(
        @Url url: String
    ): HomeEquityFilterData

    /**
     * Scenario : Used to get Forex
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeForex(
        @Url url: String
    ): HomeForexModel

    /**
     * Scenario : Used to get TopNavIndices
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeTopNav(
        @Url url: String
    ): HomeTopNavResponse

    /**
     * Get Home IPO Data
     **/
    @GET
    suspend fun fetchHomeIpos(
        @Url url: String
    ): HomeIPOResponse

    /**
     * Returns IPOsModal, which is a different model from the HomeIPOResponse of fetchHomeIpos.
     */
    @GET
    suspend fun fetchIpos(
        @Url url: String
    ): IPOsModal

    /**
     * Scenario : Used to get Commodity
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeCommodity(
        @Url url: String
    ): HomeCommodityModel

    /**
     * Scenario : Used to get mutual fund schemes.
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchMutualFundSchemes(
        @Url url: String
    ): MutualFundSchemesObject

    /**
     * Scenario : Used to get mutual fund scheme objectives.
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchMutualFundObjectives(
        @Url url: String
    ): MutualFundSecondaryObjectivesNew

    /**
     * Scenario : Used to get forex list.
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeForexList(
        @Url url: String
    ): HomeForexModelList

    /**
     * Scenario : Used to get commodity list.
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchHomeCommodityMcx(
        @Url url: String
    ): HomeCommodityMCXModelList

    /**
     * Scenario : Used to get crypto currency list.
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchCryptoCurrency(
        @Url url: String
    ): CryptoCurrencyResponse

    /**
     * Scenario : Used to get equity gainers
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchEquityGainers(
        @Url url: String
    ): EquityGainers

    /**
     * Scenario : Used to get equity Movers
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchMovers(
        @Url url: String
    ): MoverItem

    /**
     * Scenario : Used to get equity TechnicalSignals
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @GET
    suspend fun fetchTechnicalSignals(
        @Url url: String
    ): TechnicalSignalsObject

    /**
     * @param ssoId : Not Null
     * @param ticketId : Not Null
     * @param uuid : NotNull
     * @param count : nullable, optional screener count query param
     */
    @GET
    suspend fun fetchScreenerOverview(
        @Url url: String,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Header("uuid") uuid:String,
        @Query("screenercount") count:Int?
    ): ScreenOverviewMasterResponse

    /**
     * @param ssoId : Not Null
     * @param ticketId : Not Null
     * @param uuid : NotNull
     * @param typeId : Null allowed
     */
    @GET
    suspend fun fetchScreenerCollections(
        @Url url: String,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Header("uuid") uuid:String,
        @Query("screenercollectionid") id:Int?,
        @Query("collectiontypeid") typeId:Int?,
        @Query("pageno") no:Int?,
        @Query("pagesize") size:Int?
    ): ScreenerCollectionListResponse

    /**
     * Scenario : Used to get shark portfolio data
     * Post Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @POST
    suspend fun postSharkPortfolioData(
        @Url url: String,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Body body: SpRequestBody
    ): SPDataModel

    /**
     * Three query parameters are appended to url. For example, "ab c", "x" and 10 give
     * "?searchtext=ab%20c&investortype=x&limit=10". The result reuses the SPDataModel type from
     * postSharkPortfolioData.
     */
    @GET
    suspend fun searchInvestors(
        @Url url: String,
        @Query("searchtext") searchText: String,
        @Query("investortype") investorType: String,
        @Query("limit") limit: Int
    ): SPDataModel

    /**
     * Scenario : Used to get recos data
     * Post Request
     */
    @POST
    suspend fun postBrRecommendations(
        @Url url: String,
        @Body body: BrRecoReqModel,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String
    ): BrRecoResModel

    /**
     * Scenario : Used to get recos filter data
     * GET Request
     */
    @GET
    suspend fun fetchRecosFilters(
        @Url url: String
    ): RecosFilterData

    /**
     * Scenario : Used to get recos tab
     * GET Request
     */
    @GET
    suspend fun fetchRecosTabs(
        @Url url: String
    ): RecosTabModel

    /**
     * Each entry of headers becomes one request header, and an empty map adds none. Retrofit
     * rejects a null key or value in the map with an exception before sending.
     */
    @GET
    suspend fun fetchSinglePrimeDetail(
        @Url url: String,
        @HeaderMap headers: HashMap<String,String>
    ): SinglePrimeDetailResponse

    /**
     * Suspend fetch that parses into IndexDataResponseModel.
     */
    @GET
    suspend fun fetchIndexData(
        @Url url: String
    ): IndexDataResponseModel

    /**
     * Same NewsItems model as fetchNewsItems, read from the address in url.
     */
    @GET
    suspend fun fetchNewsFeed(
        @Url url: String
    ): NewsItems

    /**
     * The Boolean header is written with its string form, so true sends "X-Force-Refresh: true"
     * and false sends "X-Force-Refresh: false". The header is never omitted.
     */
    @GET
    suspend fun fetchSingleNews(
        @Url url: String,
        @Header("X-Force-Refresh") forceRefresh: Boolean
    ): SingleNewsItem

    /**
     * Suspend fetch that parses into VideoDetail.
     */
    @GET
    suspend fun fetchVideoDetail(
        @Url url: String
    ): VideoDetail

    /**
     * Suspend fetch that parses into MoreStoryItems.
     */
    @GET
    suspend fun fetchMoreStories(
        @Url url: String
    ): MoreStoryItems

    /**
     * Suspend fetch that parses into SectionFeedItems.
     */
    @GET
    suspend fun fetchSectionFeed(
        @Url url: String
    ): SectionFeedItems

    /**
     * Suspend fetch that parses into NewsItemListModel.
     */
    @GET
    suspend fun fetchNewsListModel(
        @Url url: String
    ): NewsItemListModel

    /**
     * Same HomeBenchmarksModel as fetchHomeBenchmarkList, fetched by a second method with an
     * identical signature.
     */
    @GET
    suspend fun fetchHomeBenchmarks(
        @Url url: String
    ): HomeBenchmarksModel

    /**
     * Call-based, so market status can be polled with execute() or enqueue(). Each poll needs a
     * new Call or a clone().
     */
    @GET
    fun fetchMarketStatus(
        @Url url: String
    ): Call<MarketStatusResponse>

    @Headers("Content-Type: application/json")
    @GET
    suspend fun fetchFollowSettings(
        @Url url: String,
        @Header("Authorization") Authorization:String,
        @Query("type") type:String,
        @Query("usersettingsubtype") userSettingSubType:String
    ): FetchFollowResponse

    /**
     * Suspend fetch that parses into MBTabModel.
     */
    @GET
    suspend fun fetchMarketMoodTabs(
        @Url url: String
    ): MBTabModel

    /**
     * A List query repeats the key once per element. For example, ["1","2"] with pageSize 20 and
     * page 1 gives "?indexid=1&indexid=2&pagesize=20&pageno=1". An empty list adds no indexid.
     */
    @GET
    suspend fun fetchMarketBenchmarkPage(
        @Url url: String,
        @Query("indexid") indexId: List<String>,
        @Query("pagesize") pageSize: Int,
        @Query("pageno") currentPage: Int
    ): MBDataModel

    /**
     * Like fetchMarketBenchmarkPage, but with a nullable duration. Retrofit omits a null query
     * entirely, so passing null yields the same URL the non-duration method builds.
     */
    @GET
    suspend fun fetchMarketBenchmarkPageByDuration(
        @Url url: String,
        @Query("indexid") indexId: List<String>,
        @Query("duration") duration: String?,
        @Query("pagesize") pageSize: Int,
        @Query("pageno") currentPage: Int
    ): MBDataModel

    /**
     * The company-page fetches from here through fetchRatios all return unexecuted Calls. The
     * caller decides threading and must execute each Call at most once.
     */
    @GET
    fun fetchPeersRp(@Url url: String): Call<PeersRPModel>

    /**
     * Call-based fetch that parses into MFModel.
     */
    @GET
    fun fetchMutualFundModel(@Url url: String): Call<MFModel>

    /**
     * Call-based fetch that parses into SHModel.
     */
    @GET
    fun fetchShareholding(@Url url: String): Call<SHModel>

    /**
     * Call-based fetch that parses into ToolTipModel.
     */
    @GET
    fun fetchToolTip(@Url url: String): Call<ToolTipModel>

    /**
     * Call-based fetch that parses into PeersSPModel, alongside fetchPeersRp's PeersRPModel.
     */
    @GET
    fun fetchPeersSp(@Url url: String): Call<PeersSPModel>

    /**
     * Call-based fetch that parses into MngAndDataModel.
     */
    @GET
    fun fetchManagementData(@Url url: String): Call<MngAndDataModel>

    /**
     * Call-based fetch that parses into NewsAnalysisModel.
     */
    @GET
    fun fetchNewsAnalysis(@Url url: String): Call<NewsAnalysisModel>

    /**
     * Call-based fetch that parses into BalanceSheetModel.
     */
    @GET
    fun fetchBalanceSheet(@Url url: String): Call<BalanceSheetModel>

    /**
     * Call-based fetch that parses into CashFlowModel.
     */
    @GET
    fun fetchCashFlow(@Url url: String): Call<CashFlowModel>

    /**
     * Call-based fetch that parses into OverviewSCAModel.
     */
    @GET
    fun fetchOverviewSca(@Url url: String): Call<OverviewSCAModel>

    /**
     * Call-based fetch that parses into OverviewFTPModel.
     */
    @GET
    fun fetchOverviewFtp(@Url url: String): Call<OverviewFTPModel>

    /**
     * Unlike its Call-based neighbours, this overview fetch suspends and throws on a non-2xx
     * status.
     */
    @GET
    suspend fun fetchOverview( @Url url: String): OverviewModel

    @Headers("Content-Type: application/json")
    @GET
    suspend fun fetchOverviewScore(@Url url: String): OverviewScoreModel

    /**
     * Suspend fetch that parses into ForecastModel.
     */
    @GET
    suspend fun fetchForecast(@Url url: String): ForecastModel

    /**
     * Call-based fetch that parses into OverviewNewsModel.
     */
    @GET
    fun fetchOverviewNews(@Url url: String): Call<OverviewNewsModel>

    /**
     * Call-based fetch that parses into CorporateActionsModel.
     */
    @GET
    fun fetchCorporateActions(@Url url: String): Call<CorporateActionsModel>

    /**
     * Call-based fetch that parses into ProfitLossModel.
     */
    @GET
    fun fetchProfitLoss(@Url url: String): Call<ProfitLossModel>

    /**
     * Call-based fetch that parses into TechnicalModel.
     */
    @GET
    fun fetchTechnicalData(@Url url: String): Call<TechnicalModel>

    /**
     * Call-based fetch that parses into InstagramPostResponse.
     */
    @GET
    fun fetchInstagramPosts(@Url url: String): Call<InstagramPostResponse>

    /**
     * Call-based fetch that parses into RatioModel.
     */
    @GET
    fun fetchRatios(@Url url: String): Call<RatioModel>

    /**
     * Suspend fetch that adds the same fixed Content-Type header as fetchOverviewScore.
     */
    @Headers("Content-Type: application/json")
    @GET
    suspend fun fetchCompanyInsights(@Url url: String): InsightsModel

    /**
     * Scenario : Used to get stock analysis
     * GET Request
     * Url - Dynamic params, directly passed in the dynamic url
     */
    @Headers("Content-Type: application/json")
    @GET
    fun fetchStockAnalysis(@Url url: String): Call<StockAnalysisModel>

    /**
     * Supplies the tabs whose selection is then expressed in the CARequestModel sent to
     * postCorporateActions.
     */
    @GET
    suspend fun fetchCorporateActionTabs(
        @Url url: String
    ): CATabModel

    /**
     * The request model is serialized by the converter as the POST body, and the reply is parsed
     * into CAModels.
     */
    @POST
    suspend fun postCorporateActions(
        @Url url: String,
        @Body caRequest: CARequestModel
    ): CAModels

    /**
     * Suspend fetch that parses into WealthEditionDetailModel.
     */
    @GET
    suspend fun fetchWealthEditionDetail(
        @Url url: String
    ): WealthEditionDetailModel

    /**
     * Sends eTag as If-None-Match, so under HTTP rules the server may answer 304 Not Modified with
     * no body. Because the result is Response<T>, a 304 or other non-2xx does not throw. The
     * caller reads code(), and body() is null in that case.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun postDynamicDiscount(
        @Url url: String,
        @Header("If-None-Match") eTag:String,
        @Body dynamicDiscountRequest: DynamicDiscountRequest
    ): Response<DynamicDiscountResponse>

    /**
     * Suspend fetch that parses into SPTabModel.
     */
    @GET
    suspend fun fetchSharkPortfolioTabs(@Url url: String): SPTabModel

    /**
     * Same body type and result as postInvestorDetail; only the url distinguishes the two.
     */
    @POST
    suspend fun postInvestorProfile(
        @Url url: String,
        @Body body: SpRequestBody
    ): InvestorDetailResponse

    /**
     * Posts an SpRequestBody without ssoId or ticketId headers, unlike postInvestorLoadMore.
     */
    @POST
    suspend fun postInvestorDetail(
        @Url url: String,
        @Body body: SpRequestBody
    ): InvestorDetailResponse

    /**
     * The header name "ssoid" is lowercase here, which HTTP treats the same as "ssoId" since
     * header names are case-insensitive.
     */
    @POST
    suspend fun postInvestorLoadMore(
        @Header("ssoid") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Url url: String,
        @Body body: SpRequestBody
    ): InvestorLoadMoreResponse

    /**
     * Boolean queries are sent as text, e.g. "?isEdit=true&isPaidUser=false&platform=p&appType=a".
     * They are appended after any query already in url, and headers are merged from the map.
     */
    @GET
    suspend fun fetchDataCollectionQuestionnaire(
        @Url url : String,
        @HeaderMap headers : HashMap<String, String>,
        @Query("isEdit") isEdit: Boolean,
        @Query("isPaidUser") isPaidUser: Boolean,
        @Query("platform") platform: String,
        @Query("appType") appType: String,
    ): OBDCQuestionaireModel

    /**
     * The header map is a read-only Map here, not HashMap. Either works, because Retrofit only
     * iterates the entries.
     */
    @POST
    suspend fun postDataCollection(
        @Url saveUrl : String,
        @HeaderMap headers : Map<String, String>,
        @Body dataCollectionPostRequest: DataCollectionPostRequest,
    ): SaveResponse

    /**
     * The top-level JSON must be an array for the converter to produce an ArrayList. An empty
     * array gives an empty list, not null.
     */
    @GET
    suspend fun fetchAuthors(
        @Url url: String
    ): ArrayList<Author>

    /**
     * Identity headers come first in the parameter list. Retrofit maps parameters by annotation,
     * not position, so this order has no effect on the request.
     */
    @GET
    suspend fun fetchAnnouncementCategories(
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Url url: String
    ): ArrayList<AnnouncementCategory>

    /**
     * Posts the body with the ssoId and ticketId headers and parses the reply into
     * CorporateAnnouncementData.
     */
    @POST
    suspend fun postCorporateAnnouncements(
        @Header("ssoId") ssoId: String,
        @Header("ticketId") ticketId: String,
        @Url url: String,
        @Body body: CorporateAnnouncementPostData
    ): CorporateAnnouncementData

    /**
     * Expects a JSON array of NewsItem at the top level.
     */
    @GET
    suspend fun fetchNewsItemList(
        @Url url: String
    ): ArrayList<NewsItem>

    /**
     * Suspend fetch with caller-built headers that parses into StockReportPDFSearch.
     */
    @GET
    suspend fun searchStockReportPdf(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>
    ): StockReportPDFSearch

    /**
     * hostid and msid are appended as query parameters, e.g. "?hostid=h&msid=m", on top of
     * whatever url already holds.
     */
    @GET
    suspend fun fetchSingleNewsByHost(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
        @Query("hostid") hostId: String,
        @Query("msid") msid: String
    ): SingleNewsItem

    /**
     * alertid is appended as a query parameter, and the reply is the shared
     * GenericMyETResponseModel also used by postStockOptOut and postFollowRequest.
     */
    @GET
    suspend fun fetchAlert(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
        @Query("alertid") id:String
    ): GenericMyETResponseModel

    /**
     * The fixed Content-Type header is sent alongside the converter-serialized body and the
     * caller's header map.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun checkPdfAvailability(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
        @Body params: PdfAvailableRequestModel
    ): PdfAvailableResponseModel

    /**
     * Posts the opt-out model with no identity headers and returns the generic MyET response.
     */
    @POST
    suspend fun postStockOptOut(
        @Url url: String,
        @Body stockOptOutRequestModel: StockOptOutRequestModel
    ): GenericMyETResponseModel

    /**
     * Posts the follow model with ssoId and ticketId headers.
     */
    @POST
    suspend fun postFollowRequest(
        @Url url: String,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Body followRequestModel: FollowRequestModel,
    ): GenericMyETResponseModel

    /**
     * The Authorization header carries the value passed in the parameter named email.
     */
    @GET
    suspend fun fetchWhatsAppData(
        @Url url: String,
        @Header("Authorization") email:String
    ): FetchWhatsAppDataResponse

    /**
     * Suspend fetch that parses into TopicsModel.
     */
    @GET
    suspend fun fetchTopics(@Url url: String): TopicsModel

    /**
     * Expects a top-level JSON array of TopicItem, identified by ssoId and ticketId headers.
     */
    @GET
    suspend fun fetchPortfolioItems(@Url url: String,
                                    @Header("ssoId") ssoId: String,
                                    @Header("ticketId") ticketToken: String,
    ): List<com.et.reader.myet.model.response.TopicItem>

    /**
     * Posts the watchlist request with identity headers and parses into WatchlistHomeDetailData.
     */
    @POST
    suspend fun postWatchlistHome(
        @Header("ssoId") ssoId: String,
        @Header("ticketId") ticketToken: String,
        @Url url: String, @Body watchlistRequestData: WatchlistRequestData
    ): WatchlistHomeDetailData

    /**
     * The DurationRequest is serialized as the body, and the result is parsed into
     * WatchlistCorpActionsModel.
     */
    @POST
    suspend fun postWatchlistCorporateActions(
        @Header("ssoId") ssoId: String,
        @Header("ticketId") ticketId: String,
        @Url url: String,
        @Body duration: DurationRequest
    ): WatchlistCorpActionsModel

    /**
     * The reply must be a JSON array, parsed into a list of UUIDPojo.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun deleteWatchlistItems(
        @Url url: String,
        @Header("Authorization") Authorization: String,
        @Body params: WatchlistDeleteRequest
    ): List<UUIDPojo>

    /**
     * A null viewId drops the viewid query, so the request goes to url unchanged apart from
     * headers.
     */
    @GET
    suspend fun markViewed(
        @Url url: String,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Query("viewid") viewId:Int?
    ): StatusResponseData

    /**
     * Returns the same GetBookmarkDetailResponse as fetchBookmarkDetail, but without a header map.
     */
    @GET
    suspend fun fetchBookmarkSummary(
        @Url url: String
    ): GetBookmarkDetailResponse

    /**
     * Suspend fetch that parses into HistoryDetailResponse.
     */
    @GET
    suspend fun fetchHistoryDetail(
        @Url url: String,
    ): HistoryDetailResponse

    /**
     * Suspend fetch that parses into BreakingNewsModel.
     */
    @GET
    suspend fun fetchBreakingNews(
        @Url url: String
    ): BreakingNewsModel

    /**
     * Sends Authorization, ssoId and ticketId headers together with the JSON body, and parses the
     * reply into UUIDPojo.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun saveSettings(
        @Url url: String,
        @Header("Authorization") Authorization: String,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Body params: SaveSettings): UUIDPojo

    /**
     * The result type is Any, so the converter decides the parsed shape. Callers must check or
     * cast it before use.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun saveFollowSettings(
        @Url url: String,
        @Header("Authorization") Authorization: String,
        @Header("ssoId") ssoId: String,
        @Header("ticketId") ticketId: String,
        @Body saveSettingRequest: SaveSettingsRequest
    ): Any

    /**
     * Expects a top-level JSON array of strings.
     */
    @GET
    suspend fun fetchTickerList(
        @Url url: String
    ): List<String>

    /**
     * Suspend fetch with caller-built headers that parses into GetBookmarkDetailResponse.
     */
    @GET
    suspend fun fetchBookmarkDetail(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>
    ): GetBookmarkDetailResponse

    /**
     * Returns Response<T>, so a failed save does not throw. The caller must check isSuccessful()
     * before reading body().
     */
    @POST
    suspend fun saveDnsmiCcpaConsent(
        @Url url: String,
        @Body dnsmiCcpaConsentBody: DnsmiCcpaConsentBody,
        @HeaderMap headers : HashMap<String, String>
    ): Response<CcpaConsent>

    /**
     * Same signature as saveDnsmiCcpaConsent, so the url alone decides which server action runs.
     */
    @POST
    suspend fun submitDnsmiCcpaConsent(
        @Url url: String,
        @Body dnsmiCcpaConsentBody: DnsmiCcpaConsentBody,
        @HeaderMap headers : HashMap<String, String>
    ): Response<CcpaConsent>

    /**
     * Returning io.reactivex.Single requires an RxJava call adapter on the Retrofit instance. The
     * request runs on subscription and is made again for each subscriber.
     */
    @GET
    fun fetchQuickReads(
        @Url endPoint: String
    ): io.reactivex.Single<QRNewModel>

    /**
     * The Unit return means no response model is produced. A non-2xx status still throws from the
     * suspend call.
     */
    @POST
    suspend fun postSaRating(
        @HeaderMap headers : HashMap<String, String>,
        @Url url: String,
        @Body appRatingParams: SARatingPostParams
    ): Unit

    /**
     * Suspend fetch with caller-built headers that parses into SARatingResponse.
     */
    @GET
    suspend fun fetchSaRating(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>
    ): SARatingResponse

    /**
     * The same id is sent twice, as the ssoid query and as the ssoId header. Null start or perPage
     * drops that query, e.g. only start=0 gives "?ssoid=x&start=0".
     */
    @GET
    suspend fun fetchReadingHistory(
        @Url url: String,
        @Query("ssoid") ssoId:String,
        @Header("ssoId") ssoIdHeader:String,
        @Header("ticketId") ticketId:String,
        @Query("start") start:Int?,
        @Query("perpage") perPage:Int?
    ): HistoryResponse

    /**
     * Suspend fetch with caller-built headers that parses into FeedCountResponse.
     */
    @GET
    suspend fun fetchFeedCount(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>
    ): FeedCountResponse

    /**
     * Suspend fetch that parses into EtBenefitsResponse.
     */
    @GET
    suspend fun fetchEtBenefits(
        @Url url: String
    ): EtBenefitsResponse

    /**
     * Suspend fetch with caller-built headers that parses into UserComplimentaryBenefitResponse.
     */
    @GET
    suspend fun fetchComplimentaryBenefits(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>
    ): UserComplimentaryBenefitResponse

    /**
     * Returns Any, so the caller must inspect the converter's output. screenerid is a non-null Int
     * and is always sent.
     */
    @GET
    suspend fun fetchScreenerById(
        @Url url: String,
        @Header("ssoId") ssoIdHeader:String,
        @Header("ticketId") ticketId:String,
        @Query("screenerid") id:Int
    ): Any

    @GET
    suspend fun fetchScreenerCategoryFields(
        @Url url: String,
        @Query("apiType") apiType:String,
        @Query("Ismobile") ismobile:Int
    ): ScreenerCategoryFieldDataResponse

    /**
     * Suspend fetch that parses into FieldListResponse.
     */
    @GET
    suspend fun fetchScreenerFields(
        @Url url: String
    ): FieldListResponse

    /**
     * Page number and size are Strings here, so they are sent verbatim, e.g.
     * "?pageno=1&pagesize=20".
     */
    @GET
    suspend fun fetchBookmarksPaged(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
        @Query("pageno") pageNumber: String,
        @Query("pagesize") pageSize: String
    ): GetBookmarksResponse

    /**
     * Adds date as a Long rendered in decimal, e.g. "&date=1700000000000", after the paging
     * parameters.
     */
    @GET
    suspend fun fetchBookmarksByDate(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
        @Query("pageno") pageNumber: String,
        @Query("pagesize") pageSize: String,
        @Query("date") formattedDate: Long,
    ): GetBookmarksResponse

    /**
     * Wrapped in Response<T>, so HTTP errors come back as a value with a null body instead of an
     * exception.
     */
    @GET
    suspend fun fetchBookmarksWrapped(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>
    ): Response<GetBookmarksResponse>

    @POST
    suspend fun updateBookmark(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
        @Body bookmarkModel: UpdateBookmarkRequestModel?
    ): UpdateBookmarkResponse

    /**
     * Suspend fetch that parses into StockTabDataModel.
     */
    @GET
    suspend fun fetchStockTabs(
        @Url url: String
    ): StockTabDataModel

    /**
     * Posts the list request and parses the reply into StockReportListResponse.
     */
    @POST
    suspend fun postStockReportList(
        @Url url: String,
        @Body stockReportListRequest: StockReportListRequest
    ): StockReportListResponse

    /**
     * Expects the reply to be a JSON array of OverviewResponseModel.
     */
    @POST
    suspend fun postStockOverview(
        @Url url: String,
        @Body overviewRequestModel: OverviewRequestModel
    ): ArrayList<OverviewResponseModel>

    /**
     * Same TopicsModel as fetchTopics, with caller-built headers added.
     */
    @GET
    suspend fun fetchTopicsWithHeaders(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
    ): TopicsModel

    /**
     * Suspend fetch that parses into StockReportFeed.
     */
    @GET
    suspend fun fetchStockReportFeed(
        @Url url: String
    ): StockReportFeed

    /**
     * Suspend fetch with a read-only header map that parses into UUIDPojo.
     */
    @GET
    suspend fun fetchUuid(
        @Url url: String,
        @HeaderMap headers : Map<String, String>
    ): UUIDPojo

    /**
     * Sends a single pageno query on top of the header map.
     */
    @GET
    suspend fun fetchSmartInsights(
        @Url url: String,
        @HeaderMap headers : HashMap<String, String>,
        @Query("pageno") pageNumber: Int
    ): SmartInsightResponse

    /**
     * Sends preferences and source as plain query strings, URL-encoded by Retrofit.
     */
    @GET
    suspend fun fetchSmartInsightsByPreference(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Query("preferences") preferences: String,
        @Query("source") source: String
    ): SmartInsightResponse

    /**
     * The ts value makes each request URL distinct. For example, two calls with different
     * timestamps cannot share an HTTP cache entry keyed on the URL.
     */
    @GET
    suspend fun fetchSmartInsightsTimed(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Query("pageno") pageNumber: Int,
        @Query("onboarded") onboarded: Boolean,
        @Query("ts") timestamp: Long,
        @Query("od") overriddenData: Boolean,
    ): SmartInsightResponse
    /**
     * Identical to fetchSmartInsightsTimed except that no ts query is sent.
     */
    @GET
    suspend fun fetchSmartInsightsFiltered(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Query("pageno") pageNumber: Int,
        @Query("onboarded") onboarded: Boolean,
        @Query("od") overriddenData: Boolean,
    ): SmartInsightResponse

    /**
     * Posts the paywall request with caller-built headers and parses into AdaptivePaywallResponse.
     */
    @POST
    suspend fun postAdaptivePaywall(
        @Url url: String,
        @Body adaptivePaywallRequest: AdaptivePaywallRequest,
        @HeaderMap headers : HashMap<String, String>
    ): AdaptivePaywallResponse

    /**
     * uuid is sent as a query parameter, not as a header.
     */
    @GET
    suspend fun fetchFollowedTopics(@Url url: String,
                                    @Query("uuid") uuid: String,
    ): FollowedTopicResponse

    /**
     * Suspend fetch that parses into TopicsModel.
     */
    @GET
    suspend fun fetchTopicList(
        @Url url: String
    ): TopicsModel

    /**
     * Suspend fetch that parses into MasterMessagesResponse.
     */
    @GET
    suspend fun fetchMasterMessages(@Url url: String): MasterMessagesResponse

    /**
     * Appends msid to url and expects a top-level JSON array of strings.
     */
    @GET
    suspend fun fetchMsidList(@Url url: String, @Query("msid") msid: String): List<String>

    /**
     * Adds ssid, pagesize and pageno, e.g. "?ssid=s&pagesize=10&pageno=2".
     */
    @GET
    suspend fun fetchSmartInsightsBySsid(@Url url: String, @Query("ssid") ssid: String, @Query("pagesize") pageSize: Int, @Query("pageno") currentPage: Int): SmartInsightResponse

    /**
     * Posts the status request with ssoId and ticketId headers.
     */
    @POST
    suspend fun checkNewsLetterStatus(
        @Url url: String,
        @Body checkStatusRequest: NewsLetterCheckStatusRequest,
        @Header("ssoId") ssoId: String,
        @Header("ticketId") ticketId: String
    ): NewsLetterCheckStatusResponse

    /**
     * curpg is sent as an integer page index.
     */
    @GET
    suspend fun fetchWealthEditions(@Url url: String, @Query("curpg") curpg: Int): WealthEditionResponse

    /**
     * Although named fetch, this is a POST carrying LiveStreamParams as its body.
     */
    @POST
    suspend fun fetchLiveStream(@Url url: String, @Body liveStreamParams: LiveStreamParams): LiveStreamDataResponse

    /**
     * Response<T> lets the caller read a non-2xx consent config reply without catching an
     * exception.
     */
    @GET
    suspend fun fetchConsentConfig(@Url url: String): Response<ConsentConfig>

    /**
     * The result type ScripResponseData is the import alias for ScripViewDetailData.
     */
    @POST
    suspend fun postScripRequest(
        @Url url: String,
        @Header("ssoId") ssoId:String,
        @Header("ticketId") ticketId:String,
        @Body params: ScripRequestData
    ): ScripResponseData

    /**
     * Posts SaveScripViewRequestData with identity headers and returns the status model.
     */
    @POST
    suspend fun postScripData(
        @Url url: String,
        @Header("ssoId") ssoId: String,
        @Header("ticketId") ticketId: String,
        @Body scripRequestData: SaveScripViewRequestData
    ): StatusResponseData

    /**
     * Although named fetch, this is a POST whose body is the rating request, with headers from the
     * map.
     */
    @POST
    suspend fun fetchArticleRating(
        @Url url: String,
        @Body getArticleRatingRequest: GetArticleRatingRequest,
        @HeaderMap headers : HashMap<String, String>) : GetArticleRatingResponse

    /**
     * Suspend fetch that parses into ArticleRatingSchemaResponse.
     */
    @GET
    suspend fun fetchArticleRatingSchema(@Url apiUrl: String): ArticleRatingSchemaResponse

    /**
     * Posts the rating update without headers and parses into UpdateRatingResponse.
     */
    @POST
    suspend fun updateArticleRating(
        @Url url: String,
        @Body request: UpdateRatingRequest
    ): UpdateRatingResponse

    /**
     * Every query is non-null and always sent, e.g. "?uuid=u&page=1&perpage=10&topicfollowed=t".
     */
    @GET
    suspend fun fetchPersonalisationFeed(@Url url: String,
                                         @Query("uuid") uuid: String,
                                         @Query("page") page: Int,
                                         @Query("perpage") perPage: Int,
                                         @Query("topicfollowed") topicFollowed: String
    ): PersonalisationFeedResponse

    /**
     * Posts the subscribe request with ssoId and ticketId headers.
     */
    @POST
    suspend fun subscribeNewsLetter(@Url url: String,
                                    @Body suggestionRequest: NewsLetterSubscribeRequest,
                                    @Header("ssoId") ssoId: String,
                                    @Header("ticketId") ticketId: String): NewsLetterSubscribeResponse

    /**
     * Although named fetch, this is a POST of NewsLetterSuggestionRequest with identity headers.
     */
    @POST
    suspend fun fetchNewsLetterSuggestions(@Url url: String,
                                           @Body suggestionRequest: NewsLetterSuggestionRequest,
                                           @Header("ssoId") ssoId: String,
                                           @Header("ticketId") ticketId: String): NewsLetterSuggestionsResponse

    /**
     * Sends the OTP request as a JSON body with the clientId header, pairing with sendOtp.
     */
    @POST
    suspend fun verifyOtp(@Url url: String,
                          @Header("clientId") clientId:String,
                          @Body otpVerificationRequest: OTPVerificationRequest,
                          ): OTPVerificationResponse

    /**
     * Call-based fetch that parses into AboutUsModel.
     */
    @GET
    fun fetchAboutUs(@Url url: String): Call<AboutUsModel>

    /**
     * Posts the WhatsApp save request and parses into SaveWhatsAppDataResponse.
     */
    @POST
    suspend fun saveWhatsAppData(@Url url: String, @Body saveWhatsAppDataRequest: SaveWhatsAppDataRequest): SaveWhatsAppDataResponse

    /**
     * Posts the eligibility request and parses into GiftSubscriptionEligibilityResponse.
     */
    @POST
    suspend fun checkGiftSubscriptionEligibility(
        @Url url: String,
        @Body giftSubscriptionEligibilityRequest: GiftSubscriptionEligibilityRequest
    ): GiftSubscriptionEligibilityResponse

    /**
     * Posts an SsoIdRequest body and parses into GiftLimitData.
     */
    @POST
    suspend fun postGiftLimit(@Url url: String, @Body payload: SsoIdRequest): GiftLimitData

    /**
     * Posts the story request and parses into GiftStoryResponse.
     */
    @POST
    suspend fun postGiftStory(
        @Url url: String, @Body payload: GiftStoryRequest
    ): GiftStoryResponse

    /**
     * Same body type and result as postScripData, with the same identity headers.
     */
    @POST
    suspend fun postSsoRequest(@Url url: String,
                               @Header("ssoId") ssoId: String,
                               @Header("ticketId") ticketId: String,
                               @Body request: SaveScripViewRequestData) : StatusResponseData

    /**
     * Takes the outer scrip view wrapper as its body instead of SaveScripViewRequestData.
     */
    @POST
    suspend fun postSsoPayload(@Url url: String,
                               @Header("ssoId") ssoId: String,
                               @Header("ticketId") ticketId: String,
                               @Body request: ScripViewOuterRequestData) : StatusResponseData

    /**
     * Suspend fetch that parses into PrintNewsItems.
     */
    @GET
    suspend fun fetchPrintEditionNews(@Url url: String): PrintNewsItems

    /**
     * Suspend fetch that parses into MediaWireSlotWiseResponse.
     */
    @GET
    suspend fun fetchMediaWireSlots(@Url url: String): MediaWireSlotWiseResponse

    /**
     * Suspend fetch that parses into MarketHomeFeed.
     */
    @GET
    suspend fun fetchMarketHomeFeed(@Url url: String): MarketHomeFeed

    /**
     * Suspend fetch that parses into StockSearchNifty50Response.
     */
    @GET
    suspend fun fetchNifty50Stocks(@Url apiUrl: String): StockSearchNifty50Response

    /**
     * Call-based, so the caller runs it via execute() or enqueue(), with headers from the map.
     */
    @GET
    fun fetchSearchResultsAsynch(@Url url: String, @HeaderMap headers: HashMap<String, String>): Call<PrimeSingleNewsItem>

    /**
     * Call-based twin of fetchSearchResults, returning the same SearchResponse model.
     */
    @GET
    fun fetchSearchResultsAsynch2(@Url url: String): Call<SearchResponse>

    /**
     * The JSONObject body is written by whichever converter the Retrofit instance holds. Its
     * output therefore depends on that converter, not on this declaration.
     */
    @POST
    fun mapGiftStories(@Url url: String, @HeaderMap headers: HashMap<String, String>, @Body mapGiftRequest: JSONObject): Call<GiftMapFeed>
}
