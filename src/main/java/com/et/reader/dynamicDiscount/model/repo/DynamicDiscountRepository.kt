/*
 * Builds and sends the dynamic-discount request and fetches master messages over HTTP, and returns
 * each outcome as a DataResponse. fetchDynamicDiscount collects user, subscription and usage
 * details through getDynamicDiscountRequestJson. It posts them with a cached ETag and stores a
 * fresh body in DynamicDiscountManager. On HTTP 304 it returns the cached body from
 * DynamicDiscountManager, and it logs every outcome to analytics. Both network calls run on the IO
 * dispatcher, and exceptions are caught and returned as an error instead of being thrown to the
 * caller.
 */
package com.et.reader.dynamicDiscount.model.repo

import unnamed.AppUtilities
import android.content.Context
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountRequest
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountResponse
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.PlanExtraConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.ApiClient3
import com.et.reader.base.DataResponse.Error as ErrorResult
import unnamed.FeedConfigRepository
import com.et.reader.analytics.GaModel
import com.et.reader.seldelix.SeldeLixHelper
import unnamed.HttpClientHolder
import com.et.reader.base.DataResponse
import com.et.reader.base.DataResponse.Success as SingleValueState
import com.et.reader.dynamicDiscount.model.pojo.MasterMessagesResponse
import com.et.reader.util.Utility
import com.et.reader.ETApp

class DynamicDiscountRepository{
    /**
     * Created on first use, so the shared api service is read only when a request is actually
     * made.
     */
    private val retrofitApiInterface: ApiClient3 by lazy {
        HttpClientHolder.apiService
    }
    /**
     * Only its context is used, to move each network call onto the IO dispatcher through
     * withContext.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Returns whole days since first install, computed with integer division: 36 hours gives 1. A
     * stored value of 0 means no install time was saved, and the method returns 0.
     */
    private fun getDaysSinceAppinstalled(context: Context?): Int {
        var first_install_Time = AppUtilities.getUserLong(context, "PREFF_FIRST_INSTALL_OPEN_DATE", 0L)

        if (first_install_Time.toInt() == 0)
            return 0 else try {
            return ((System.currentTimeMillis() - first_install_Time) / (1000 * 60 * 60 * 24)).toInt()
        } catch (e: Exception) {
            return 0
        }
    }
    private fun getDomainFromEmail(email: String?): String? {
        if (email == null || email.isEmpty()) return null
        val localPart = email.substringAfter("@", missingDelimiterValue = "")
        return localPart.ifEmpty { null }
    }

    /**
     * Empty strings for the SSO id, country code and city are sent as null rather than "". The
     * method also sets DynamicDiscountManager.planPageVersion as a side effect.
     */
    private fun getDynamicDiscountRequestJson(context: Context?) : DynamicDiscountRequest{
        val ssoId = if (AppUtilities.getUserSsoId().isEmpty()) null else AppUtilities.getUserSsoId()
        val prefUserCountryCode = context?.let {
            Utility.getCountryCode(it).ifEmpty {
                null
            }
        }
        val cityValue = if (FeedConfigRepository.city.isNullOrEmpty()) null else FeedConfigRepository.city
        // Subscribed users get "upgrade" only if they are eligible for it. Users who are neither
        // subscribed nor expired get "free_trial" first, then "paid_trial". Everyone else gets
        // null.
        var userType:String? = null
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())){
            if (Utility.isEligibleForUpgrade())
                userType = "upgrade"
        }else if (!SubscriptionUISdk.isUserExpired(ETApplication.getInstance())){
            if (SubscriptionTrialManager.eligibleForFreeTrial())
                userType = "free_trial"
            else if (SubscriptionTrialManager.eligibleForPaidTrial())
                userType = "paid_trial"
        }
        // Subscribed users always report an article count of 0.
        val object_count = if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) 0 else  ETApp.totalArticleCount
        DynamicDiscountManager.planPageVersion = SubscriptionUISdk.getPlanPageVersion(
            PlanExtraConfig(SubscriptionTrialManager.eligibleForPaidTrial(),Utility.getPlanPageExperimentType()))

        val uuid = SeldeLixHelper.getInstance().uuId
        val daysSinceAppinstalled= getDaysSinceAppinstalled(context)
        val marketToolsPageView = ETApp.marketToolsVisitCount
        val isLoggedIn = AppUtilities.isUserLoggedIn()
        val appVersion = AppUtilities.getAppVersionName(context)
        val domain = getDomainFromEmail(AppUtilities.getUserEmailNullable())

        return DynamicDiscountRequest(uuid,ssoId,userType,prefUserCountryCode,cityValue,daysSinceAppinstalled,object_count,marketToolsPageView,false,false,appVersion,isLoggedIn,domain)
    }
    private fun trackFailEvent(requestLog:String){
        val gaModel = GaModel("API Tracking","Dynamic Discount Failed",requestLog,null,
            AnalyticsParams.buildContentParams(""),null,null,null)
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.SELDELIX)
    }
    private fun trackSuccessEvent(apiResponse: DynamicDiscountResponse?,requestLog:String){
        val planGroup = apiResponse?.detail?.planGroup
        val dealCode = apiResponse?.detail?.dealCode
        val userType = apiResponse?.userType
        val aePEventCode = apiResponse?.detail?.accessPassEventCode
        val cohortId = apiResponse?.cohortId
        val requestResonseLog = "$requestLog | Response: plangroup = $planGroup" +
                ", dealCode = $dealCode" +
                ", userType = $userType" +
                ", accessPassEventCode = $aePEventCode" +
                ", cohortId = $cohortId"
        val gaModel = GaModel("API Tracking","Dynamic Discount Success",requestResonseLog,null,
            AnalyticsParams.buildContentParams(""),null,null,null)
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.SELDELIX)
    }
    suspend fun fetchDynamicDiscount(context: Context?): DataResponse<DynamicDiscountResponse?> {
        if (context == null) {
            return ErrorResult("Context is null")
        }
        return try {
            withContext(ioScope.coroutineContext) {
                // The ETag is sent only when a cached response exists, so a 304 reply can always
                // be answered from that cache.
                val eTag = if (DynamicDiscountManager.getDynamicDiscountResponse() != null)  AppUtilities.getUserString(context,"etag") else ""
                val request = getDynamicDiscountRequestJson(context)
                val requestLog = "Url = ${FeedConfigRepository.instance.dynamicDiscountUrl} , Request Header eTag = $eTag , Request Body = $request"
                val response =
                    retrofitApiInterface.postDynamicDiscount(
                        url = FeedConfigRepository.instance.dynamicDiscountUrl,
                        etag = eTag,
                        dnsRequest = request)

                // Analyze response headers and store appropriate headers in shared preferences
                if(response.raw().isSuccessful) {
                    // Clears the old stored data before the new ETag and body are saved.
                    DynamicDiscountManager.resetData()
                    response.raw().headers.forEach { (k,v)->
                        if("etag".equals(k, ignoreCase = true)){
                            // Strips the weak-validator prefix and the quotes, so W/"abc" is
                            // stored as abc.
                            val etag = v.replace("W/\"","").replace("\"","")
                            AppUtilities.setUserString(context,"etag",etag)
                        }
                    }
                    // A null body makes this cast throw. The outer catch then turns it into an
                    // error result.
                    with(response.body() as DynamicDiscountResponse) {
                        DynamicDiscountManager.persistDynamicDiscountResponse(response.body() as DynamicDiscountResponse)
                    }

                    trackSuccessEvent(apiResponse = response.body() as DynamicDiscountResponse,requestLog=requestLog)
                    return@withContext SingleValueState(response.body())
                }else {
                    // Not modified: the cached response is returned and logged as a success, with
                    // "HTTP 304" added to the log.
                    if (response.raw().code == 304) {
                        val dynamicDiscountResponse = DynamicDiscountManager.getDynamicDiscountResponse()
                        trackSuccessEvent(apiResponse = dynamicDiscountResponse,requestLog = "$requestLog | HTTP 304")
                        return@withContext SingleValueState(dynamicDiscountResponse)
                    } else {
                        trackFailEvent(requestLog = "$requestLog | Response = API Failed")
                        return@withContext ErrorResult("API Failed")
                    }
                }
            }
        } catch (e: Exception) {
            // Catches network failures and cast failures from the block above. Each one is logged
            // and returned as an error carrying the exception message.
            val requestLog = "Error, message = ${e.message}"
            trackFailEvent(requestLog = "Exception Occurred | $requestLog")
            ErrorResult(requestLog)
        }
    }
    /**
     * The response is returned as is, with no ETag, caching or analytics. Any exception becomes an
     * error result.
     */
    suspend fun fetchMasterMessages(context: Context?): DataResponse<MasterMessagesResponse?> {
        if (context == null) {
            return ErrorResult("Context is null")
        }
        return try {
            withContext(ioScope.coroutineContext) {

                val response =
                    retrofitApiInterface.getMasterMessages(
                        url = FeedConfigRepository.instance.masterMessagesUrl)
                return@withContext SingleValueState(response)
            }
        } catch (e: Exception) {
            ErrorResult("Error, message = ${e.message}")
        }
    }
}
