/*
 * Fetches home-page data (breaking news, complimentary benefits, live stream data and market
 * status) and loads and saves the user's profile questionnaire, all through one lazily created API
 * client. The suspending fetches run their call on the IO dispatcher and turn any exception into a
 * null result. Market status is instead delivered asynchronously through a caller-supplied
 * callback. Questionnaire load and save both build request headers with getHeaders, which also
 * stores the current sso id in a field. Feed URLs are read from the shared feed config on first
 * use and then cached for the repository's lifetime.
 */
package com.et.reader.primehome.model.repository

import android.text.TextUtils

import com.et.reader.application.ETApplication
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.UserComplimentaryBenefitResponse
import com.et.reader.models.datacollection.DataCollectionPostRequest
import com.et.reader.models.datacollection.OBDCQuestionaireModel
import com.et.reader.models.datacollection.SaveResponse
import com.et.reader.models.datacollection.Screen
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.views.liveStream.LiveStreamParams

import `in`.til.subscription.model.network.APICallback

import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ApiClient3
import unnamed.FeedConfigRepository
import java.util.stream.Collectors
import unnamed.HttpClientHolder
import unnamed.MarketStatusCallback
import unnamed.SsoSessionManager
import com.et.reader.helper.PrimeHelper

class HomePageRepository {

    /**
     * The client is created only on first access, so constructing the repository does no network
     * setup.
     */
    private val retrofitApiInterface: ApiClient3 by lazy {
        HttpClientHolder.getApiService()
    }

    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Empty when the feed config has no root items or no save URL. It is resolved once, so later
     * changes to the feed config are not seen.
     */
    private val saveUrl: String by lazy {
        FeedConfigRepository.shared.rootFeedItems?.saveDataCollectionUrl ?: ""
    }

    /**
     * The profile data URL is chosen only when the questionnaire URL is present and the profile
     * URL is non-empty; otherwise the fixed default below is used. The result is cached after the
     * first read.
     */
    private val dataCollectionQuestionsv3Api: String by lazy {
        if (FeedConfigRepository.shared.rootFeedItems?.dataCollectionQuestionsUrl != null
            && !TextUtils.isEmpty(
                FeedConfigRepository.shared.rootFeedItems?.profileDataUrl)
        ) {
            FeedConfigRepository.shared.rootFeedItems?.profileDataUrl!!
        } else {
            // Default questionnaire endpoint when the feed has no profile data URL
            "https://onboarding.news.example/onboard/api/v4/fetchQuestionnaire.json"
        }
    }
    /**
     * Overwritten by every getHeaders call, and empty when no user is logged in.
     */
    private var ssoId: String = ""

    /**
     * With a logged-in user, Authorization carries the sso id, plus ticketId when one exists.
     * Email is added whenever it is non-empty, logged in or not. Example: no user and email "a@b"
     * gives only {email=a@b}.
     */
    private fun getHeaders(email: String = ""): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val ssoid: String? = SsoSessionManager.getInstance().user?.ssoid
        this.ssoId = ssoid ?: ""
        if (this.ssoId.isNotEmpty()) {
            headers["Authorization"] = this.ssoId
            val ticketId = com.et.reader.util.Utils.getTicketId() ?: ""
            if (ticketId.isNotEmpty() && ticketId.length > 0) {
                headers["ticketId"] = ticketId
            }
            if (email.isNotEmpty() && email.length > 0) {
                headers["email"] = email
            }

        } else {
            if (email.isNotEmpty() && email.length > 0) {
                headers["email"] = email
            }
        }
        return headers
    }


    /**
     * Any exception from the call, including one thrown on the IO dispatcher, ends in a null
     * return.
     */
    suspend fun fetchBreakingNews(url: String): BreakingNewsModel? {
        try {
            return withContext(ioScope.coroutineContext) {
                retrofitApiInterface.getBreakingNews(url)
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    suspend fun fetchCompBenefitData(url: String): UserComplimentaryBenefitResponse? {
        try {
            return withContext(ioScope.coroutineContext) {
                // Headers come from the prime helper here, not from getHeaders, so this call sends
                // none of the sso id, ticket or email headers built in this class.
                val header = PrimeHelper.getInstance().headerMapForOtherAPIs
                retrofitApiInterface.getComplimentaryBenefit(
                    url, map = header
                )
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    suspend fun fetchLiveStreamData(
        url: String,
        params: LiveStreamParams
    ): LiveStreamDataResponse? {
        try {
            return withContext(ioScope.coroutineContext) {
                retrofitApiInterface.postLiveStream(url, params)
            }
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    /**
     * The non-null assertion throws before anything is queued if the feed config has no market
     * status URL.
     */
    fun fetchMarketStatus(callback: MarketStatusCallback) {
      retrofitApiInterface.getMarketStatus(FeedConfigRepository.shared.getMarketStatusUrl()!!)
          .enqueue(object : APICallback<MarketStatusResponse>() {

            override fun onSuccess(call: retrofit2.Call<*>?, response: retrofit2.Response<*>?) {
                // A non-null response counts as success even when its body is null. Only a missing
                // response or a transport failure reaches onFail.
                if (response != null) {
                    callback.onSuccess(response.body())
                } else {
                    callback.onFail()
                }
            }

            override fun onFail(call: retrofit2.Call<*>?, t: Throwable?) {
                callback.onFail()
            }
        })
    }


    /**
     * On success the data may be null, while a failure always carries a throwable.
     */
    interface Callback<K> {
        fun onSuccess(data: K?)
        fun onFail(data: Throwable)
    }


    /**
     * Returns only the screen keyed "screen1", matched ignoring case. isedit and the subscription
     * flag are passed with fixed platform and app identifiers. The result is null when the request
     * throws, when there is no questionnaire or screen list, or when no screen matches.
     */
    suspend fun getQuestionaireModalForUserProfile(isedit: Boolean = false): Screen? {
        var questionnaire: OBDCQuestionaireModel? = null
        try {
            try {
                val emailId = SsoSessionManager.getInstance().user?.emailId
                val headers: HashMap<String, String> = getHeaders(emailId ?: "")
                val isSubscribed =
                    PrimeHelper.getInstance().isUserSubscribed()


                questionnaire = retrofitApiInterface.getQuestionnaire(
                    dataCollectionQuestionsv3Api,
                    headers = headers,
                    isedit,
                    isSubscribed,
                    "Android",
                    "ET_APP"
                )

                Objects.toString(questionnaire)
            } catch (e: Exception) {
                return null
            } finally {
                // Runs after a successful request. When screens are present, the first "screen1"
                // match, or null, is returned from here.
                questionnaire?.let {

                    it.questionnaireDto?.screens?.let { screens ->

                        screens.stream()
                            .filter { screen -> screen.key.equals("screen1", ignoreCase = true) }
                            .collect(Collectors.toList<Screen>()).let { filteredList ->
                                return if (filteredList.size > 0) filteredList[0] else null
                            }
                    }
                }
            }
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Null input returns null without any request. The headers carry no email here, only the sso
     * id and ticket when logged in. Exceptions are printed and produce null.
     */
    suspend fun updateUserProfileDetails(obdcQuestionaireData: DataCollectionPostRequest?): SaveResponse? {
        if (obdcQuestionaireData == null) {
            return null
        }
        try {
            obdcQuestionaireData.toString()
            val headers = getHeaders()

            return retrofitApiInterface.saveQuestionnaire(saveUrl, headers, obdcQuestionaireData)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
