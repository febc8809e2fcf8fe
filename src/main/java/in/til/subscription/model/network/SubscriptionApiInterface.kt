/*
 * Declares the subscription backend's HTTP endpoints as a Retrofit service. Every method takes its
 * full endpoint as a @Url argument, and most also take a caller-built header map. Retrofit turns
 * each method's annotations into a request and parses the reply into the feed or pojo type in the
 * signature. Query parameters and flat string-map bodies carry the per-call data. Results come
 * back as a Call the caller runs, a suspend body, or a raw Response whose status the caller must
 * check.
 */
package `in`.til.subscription.model.network

import `in`.til.subscription.model.feed.AccessPassFeed
import `in`.til.subscription.model.feed.BenefitsActivationFeed
import `in`.til.subscription.model.feed.CancelReasonSubscriptionFeed
import `in`.til.subscription.model.feed.ComplimentaryBenefitsFeed
import `in`.til.subscription.model.feed.InitPaymentFeed
import `in`.til.subscription.model.feed.LogoutFeed
import `in`.til.subscription.model.feed.PrimePlanExtensionApplyFeed
import `in`.til.subscription.model.feed.PrimePlanExtensionFeed
import `in`.til.subscription.model.feed.PrimePlanUpgradeApplyFeed
import `in`.til.subscription.model.feed.SubscriptionCancellationFeed
import `in`.til.subscription.model.feed.TokenFeed
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.model.pojo.DeviceIdSubsStatusRequestModel
import `in`.til.subscription.model.pojo.GuestUserSubscriptionDetails
import `in`.til.subscription.model.pojo.PrimeSponsorData
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.model.pojo.SubscriptionStatus
import `in`.til.subscription.model.pojo.SubscriptionSuccess
import `in`.til.subscription.model.pojo.UnifiedReceiptMapping
import `in`.til.subscription.model.pojo.UserDeviceSSOMappingModel
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.FetchSdkPayloadResponse
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.OrderStatusResponse
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface SubscriptionApiInterface {


    /**
     * Non-suspend methods return a Call that the caller must still run. Suspend ones return
     * the parsed body directly, and it may be null.
     */
    @POST
    fun getSubscriptionStatus(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): Call<SubscriptionStatus?>

    /**
     * A Call can be executed or enqueued only once, so a retry needs clone(), and cancel() stops a
     * request in flight.
     */
    @GET
    fun getSubscriptionSuccessDetails(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): Call<SubscriptionSuccess?>

    /**
     * The return type is the body rather than Response, so a non-2xx status surfaces as a thrown
     * HttpException; the request model is serialized by the converter on the Retrofit instance.
     */
    @POST
    suspend fun fetchGuestUserSubscriptionStatus(
        @Url url: String?, @HeaderMap map: Map<String?, String?>?,
        @Body deviceIdSubsStatusRequestModel: DeviceIdSubsStatusRequestModel?
    ): GuestUserSubscriptionDetails?

    @POST
    suspend fun mapGuestUserDeviceIdAndSso(
        @Url url: String?,
        @HeaderMap map: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): UserDeviceSSOMappingModel?

    @GET
    fun getSubscriptionInvoices(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): Call<List<SubscriptionPlan?>?>

    @GET
    suspend fun checkBenefitActivationStatus(
        @Url url: String?, @Query("partnerTxnId") partnerTxnId: String?,
        @Query("planOfferType") planOfferType: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): BenefitsActivationFeed?

    @PUT
    suspend fun updateSSOCache(
        @Url url: String?, @HeaderMap map: HashMap<String?, String?>?
    ): Response<Unit?>?

    @GET
    suspend fun fetchSubscriptionPlans(
        @Url url: String?, @Query("groupCodes") groupCode: String?,
        @Query("dealCode") dealCode: String?,
        @Query("featureCode") featureCode: String?,
        @Query("version") version: Int?,
        @Query("appVariant") appVariant: String?,
        @Query("defaultPlanCode") defaultPlanCode: String?,
        @Query("view") view: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): SubscriptionPlanDetails?

    @POST
    suspend fun fetchSDKPayload(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): FetchSdkPayloadResponse?

    @POST
    suspend fun activateBenefits(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): Response<Unit?>?


    /**
     * Silent mapping of the purchase receipt identified by unifiedMappingId to the user.
     */
    @POST
    suspend fun unifiedReceiptMapping(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String, String>?,
        @Query("unifiedMappingId") unifiedMappingId: String?
    ): UnifiedReceiptMappingFeed

    /**
     * Unlike unifiedReceiptMapping, the mapping input travels in a string-map body, and the reply
     * is parsed as a list where both the list and its elements may be null.
     */
    @POST
    fun mapUnifiedReceipt(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): Call<List<UnifiedReceiptMapping?>?>

    /**
     * Sends no per-call headers, unlike most methods here, so the request carries only headers set
     * on the client itself.
     */
    @GET
    suspend fun fetchPrimeSponsorshipBannerDetails(
        @Url url: String?
    ): PrimeSponsorData?

    @Headers("Content-Type: application/json")
    @GET
    fun getSubscriptionToken(
        @HeaderMap hmHeaders: Map<String?, String?>?, @Url url: String?,
        @Query("grantType") grantType: String?
    ): Call<TokenFeed?>

    /**
     * This is the same request as getSubscriptionToken, but it suspends and returns the token body
     * instead of a Call. Both take the header map before the URL, unlike every other method
     * here.
     */
    @Headers("Content-Type: application/json")
    @GET
    suspend fun getSubscriptionTokeninKotlin(
        @HeaderMap hmHeaders: Map<String?, String?>?, @Url url: String?,
        @Query("grantType") grantType: String?
    ): TokenFeed?

    @GET
    fun getPrimePlansExtension(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): Call<PrimePlanExtensionFeed?>

    /**
     * Nothing is sent until the caller runs the Call, and an error status still yields a Response
     * with a null body and an errorBody instead of an exception.
     */
    @GET
    fun getCancellationReasons(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): Call<CancelReasonSubscriptionFeed?>

    /**
     * Payment init input goes in the string-map body; an I/O failure surfaces from execute() as an
     * IOException, or through onFailure when the Call is enqueued.
     */
    @POST
    fun postInitPayment(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): Call<InitPaymentFeed?>

    /**
     * The body is a flat string map, and the result comes back wrapped in a Call for the
     * caller to run.
     */
    @POST
    fun applyPlanExtension(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): Call<PrimePlanExtensionApplyFeed?>

    /**
     * Network failures throw IOException and error statuses throw HttpException, so callers must
     * catch both rather than only test for a null result.
     */
    @GET
    suspend fun fetchOrderStatus(
        @Url url: String?, @HeaderMap hmHeaders: Map<String?, String?>?
    ): OrderStatusResponse?

    @POST
    suspend fun generateAccessPassAPI(
        @Url url: String?,
        @HeaderMap map: HashMap<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): AccessPassFeed?

    @GET
    suspend fun fetchRenewSubscriptionPlans(
        @Url url: String?, @Query("dealCode") dealCode: String?,
        @Query("featureCode") featureCode: String?,
        @Query("version") version: Int?,
        @Query("appVariant") appVariant: String?,
        @Query("view") view: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): SubscriptionPlanDetails?

    @POST
    fun cancelSubscription(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): Call<SubscriptionCancellationFeed?>

    /**
     * Posts the chosen upgrade as a string-map body and hands back an unrun Call, matching
     * cancelSubscription and applyPlanExtension.
     */
    @POST
    fun postPrimePlanUpgrades(
        @Url url: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?,
        @Body body: Map<String?, String?>?
    ): Call<PrimePlanUpgradeApplyFeed?>

    /**
     * Boolean and Int queries are sent as text, so showAll true and version 2 add
     * showAll=true&version=2; unlike fetchSubscriptionPlans, it sends no groupCodes, appVariant or
     * defaultPlanCode.
     */
    @GET
    suspend fun fetchUpgradeSubscriptionPlans(
        @Url url: String?, @Query("dealCode") dealCode: String?,
        @Query("showAll") showAll: Boolean?,
        @Query("featureCode") featureCode: String?,
        @Query("version") version: Int?,
        @Query("view") view: String?,
        @HeaderMap hmHeaders: Map<String?, String?>?
    ): SubscriptionPlanDetails?

    @GET
    suspend fun logoutFromOauth(
        @Url url: String?, @HeaderMap map: Map<String?, String?>?
    ): LogoutFeed?

    /**
     * Server-side session logout at the given url; the caller reads only the HTTP code and message.
     */
    @GET
    suspend fun logutFromServerNew(
        @Url url: String?
    ): Response<Unit?>

    /**
     * Like updateSSOCache and generateAccessPassAPI, it takes a HashMap rather than any Map, so
     * callers must pass that concrete type; the reply is a mutable list of nullable entries.
     */
    @GET
    suspend fun fetchComplimentaryBenefits(
        @Url url: String?, @HeaderMap map: HashMap<String?, String?>?
    ): MutableList<ComplimentaryBenefitsFeed?>?


}
