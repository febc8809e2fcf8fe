/*
 * Declares the Retrofit endpoints for SDK config, other plans, student onboarding, and
 * plan-assistance OTP and data submission. Every method takes its full address through @Url, so
 * the caller supplies the host and path on each call. All are suspend functions that return the
 * converted response body directly. A non-2xx status therefore arrives as a thrown exception
 * rather than as a return value.
 */
package `in`.til.ui.subscription.model.network

import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpSend
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerify
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerifyRequest
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitData
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.model.pojo.SDKConfigModel
import `in`.til.ui.subscription.model.pojo.StudentOnBoardingFeed
import `in`.til.ui.subscription.model.pojo.StudentOnBoardingSubmitDataModel
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.http.Query
import retrofit2.http.Part
import okhttp3.RequestBody
import retrofit2.http.PartMap
import retrofit2.http.Header
import retrofit2.http.GET
import retrofit2.http.Multipart
import okhttp3.MultipartBody.Part as MultipartPart
import retrofit2.http.Body

interface SubscriptionApiService {
    /**
     * Retrofit drops a query parameter whose value is null, so appkey and env may be absent while
     * platform and andver are always sent.
     */
    @GET
    suspend fun getSdkConfig(
        @Url url: String,
        @Query("appkey") appkey: String?,
        @Query("env") env: String?,
        @Query("platform") platform: String,
        @Query("andver") andVer: String
    ): SDKConfigModel


    /**
     * otherPlans is left out of the query when otherPlanCode is null; type, appVariant and v are
     * always present.
     */
    @GET
    suspend fun getOtherPlans(
        @Url url: String,
        @Query("type") type: String,
        @Query("otherPlans") otherPlanCode: String?,
        @Query("appVariant") appVariant: String,
        @Query("v") version: String
    ): OtherPlansModel


    /**
     * A null ssoId or ticketId header is skipped by Retrofit, so the request goes out without it
     * instead of with an empty value.
     */
    @GET
    suspend fun getStudentOnBoardingFeed(
        @Url url: String,
        @Header("ssoId") ssoId: String?,
        @Header("ticketId") ticketId: String?
    ):StudentOnBoardingFeed

    /**
     * Each partMap entry becomes a named form part next to the single file part, and a null file
     * adds no part at all.
     */
    @POST
    @Multipart
    suspend fun uploadStudentOnBoardingData(
        @Url url: String,
        @PartMap partMap: HashMap<String?, RequestBody?>,
        @Part file: MultipartPart?,
        @Header("ssoId") ssoId: String?,
        @Header("ticketId") ticketId: String?
    ):StudentOnBoardingSubmitDataModel

    /**
     * No body is sent; only the URL and the optional clientId header reach the server.
     */
    @POST
    suspend fun sendPlanAssistanceOtp(
        @Url url: String?,
        @Header("clientId") clientId: String?
    ): PlanAssistanceOtpSend

    /**
     * The request object is turned into the body by whichever converter the Retrofit instance
     * registers.
     */
    @POST
    suspend fun verifyPlanAssistanceOtp(
        @Url url: String?,
        @Header("clientId") clientId: String?,
        @Body planAssistanceOtpVerifyRequest: PlanAssistanceOtpVerifyRequest?
    ): PlanAssistanceOtpVerify

    @POST
    suspend fun submitPlanAssistanceData(
        @Url url: String?,
        @Body planAssistanceSubmitDataRequest: PlanAssistanceSubmitDataRequest?
    ): PlanAssistanceSubmitData
}
