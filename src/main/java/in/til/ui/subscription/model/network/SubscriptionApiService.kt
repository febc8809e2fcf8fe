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
import retrofit2.http.POST as ba9
import retrofit2.http.Url as egd
import retrofit2.http.Query as k7a
import retrofit2.http.Part as le9
import okhttp3.RequestBody as nla
import retrofit2.http.PartMap as pe9
import retrofit2.http.Header as ta5
import retrofit2.http.GET as xv4
import retrofit2.http.Multipart as yf8
import okhttp3.MultipartBody.Part as zf8
import retrofit2.http.Body as zt0

/**
 * Every call is a suspend function, so it must be called from a coroutine, and each takes its url
 * as an argument.
 */
interface SubscriptionApiService {
    /**
     * appkey and env may be null, while platform and andVer must always be given. The Kotlin name
     * andVer differs from the "andver" key.
     */
    @xv4
    suspend fun getSdkConfig(
        @egd url: String,
        @k7a("appkey") appkey: String?,
        @k7a("env") env: String?,
        @k7a("platform") platform: String,
        @k7a("andver") andVer: String
    ): SDKConfigModel


    /**
     * otherPlanCode is paired with the "otherPlans" key, so keep that string when renaming the
     * parameter.
     */
    @xv4
    suspend fun getOtherPlans(
        @egd url: String,
        @k7a("type") type: String,
        @k7a("otherPlans") otherPlanCode: String?,
        @k7a("appVariant") appVariant: String,
        @k7a("v") version: String
    ): OtherPlansModel


    @xv4
    suspend fun getStudentOnBoardingFeed(
        @egd url: String,
        @ta5("ssoId") ssoId: String?,
        @ta5("ticketId") ticketId: String?
    ):StudentOnBoardingFeed

    /**
     * The partMap keys, the partMap values and file may all be null.
     */
    @ba9
    @yf8
    suspend fun uploadStudentOnBoardingData(
        @egd url: String,
        @pe9 partMap: HashMap<String?, nla?>,
        @le9 file: zf8?,
        @ta5("ssoId") ssoId: String?,
        @ta5("ticketId") ticketId: String?
    ):StudentOnBoardingSubmitDataModel

    /**
     * Unlike the calls above, url may be null in the three plan assistance calls.
     */
    @ba9
    suspend fun sendPlanAssistanceOtp(
        @egd url: String?,
        @ta5("clientId") clientId: String?
    ): PlanAssistanceOtpSend

    @ba9
    suspend fun verifyPlanAssistanceOtp(
        @egd url: String?,
        @ta5("clientId") clientId: String?,
        @zt0 planAssistanceOtpVerifyRequest: PlanAssistanceOtpVerifyRequest?
    ): PlanAssistanceOtpVerify

    @ba9
    suspend fun submitPlanAssistanceData(
        @egd url: String?,
        @zt0 planAssistanceSubmitDataRequest: PlanAssistanceSubmitDataRequest?
    ): PlanAssistanceSubmitData
}
