/*
 * Fetches one newsletter suggestion for a section and subscribes an email to a newsletter,
 * reporting results through two LiveData fields that the UI observes. Each public method checks or
 * builds its request on the calling thread, then launches a coroutine in viewModelScope that calls
 * the Retrofit service and posts the outcome with postValue. Endpoint URLs come lazily from
 * RootFeedManager on first use. Suggestion calls post the first NewsFeed of the response or null,
 * and subscribe calls post a SubscribeStatus. The overloads differ only in how the email and
 * service id are supplied.
 */
package com.et.reader.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsFeed
import com.et.reader.models.NewsLetterSubscribeRequest
import com.et.reader.models.NewsLetterSubscribeResponse
import com.et.reader.models.NewsLetterSuggestionRequest
import com.et.reader.models.NewsLetterSuggestionsResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils

import kotlinx.coroutines.launch

class NewsLetterItemViewModel : ViewModel() {

    /**
     * The service is created on the first network call, not when the ViewModel is constructed.
     */
    private val apiServiceInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    private val TAG = NewsLetterItemViewModel::class.simpleName

    /**
     * Receives the first suggested NewsFeed, or null when the list is null or empty or the call
     * throws; a null response posts nothing at all.
     */
    val suggestionsLiveData: MutableLiveData<NewsFeed?> = MutableLiveData()

    /**
     * Only the exception path fills in a message, so the message is empty for both a success and a
     * non-"200" status.
     */
    val postLiveData: MutableLiveData<SubscribeStatus> = MutableLiveData()

    /**
     * Resolved on first access and then reused for every suggestion request made by this
     * ViewModel.
     */
    private val suggestionsUrl: String by lazy {
        RootFeedManager.getInstance().getNewsLetterSuggestionsUrl()
    };

    private
    val subscriptionUrl: String by lazy {
        RootFeedManager.getInstance().getNewsLetterSubscribeUrl()
    };

    data class SubscribeStatus(var status: Boolean = false, var message: String = "")

    fun getNewsLetter(sectionName: String?) {

        /**
         * TextUtils.isEmpty covers both null and "", so the sectionName!! below cannot throw; an
         * early return posts nothing, and observers keep their previous value.
         */
        if (TextUtils.isEmpty(sectionName))
            return

        viewModelScope.launch {
            try {

                // A logged-in user sends their SSO email, or "" if the user details or email are
                // null; a guest uses the constructor without an email.
                val newsLetterSuggestionRequest = if (Utils.isUserLoggedIn()) {
                    val emailId = TILSDKSSOManager.getInstance().currentUserDetails?.emailId ?: ""
                    NewsLetterSuggestionRequest(1, sectionName!!, 2, emailId)
                } else {
                    NewsLetterSuggestionRequest(1, sectionName!!, 2)
                }

                val response: NewsLetterSuggestionsResponse? = apiServiceInterface.getNewsLetterSuggestions(
                    suggestionsUrl,
                    newsLetterSuggestionRequest
                )

                response?.let {

                    if (!it.newsFeedList.isNullOrEmpty()) {
                        suggestionsLiveData.postValue(it.newsFeedList[0])
                    } else {
                        suggestionsLiveData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                suggestionsLiveData.postValue(null)
            }
        }
    }

    fun subscribe(email: String, newsfeed: NewsFeed) {

        // The id and login flag are sent as strings; for example, serviceId 123 for a logged-in
        // user gives "123" and "true".
        val requestModel =
            NewsLetterSubscribeRequest(
                newsfeed.serviceId.toString(),
                Utils.isUserLoggedIn().toString(), email
            )

        viewModelScope.launch {
            try {
                val response: NewsLetterSubscribeResponse =
                    apiServiceInterface.subscribeNewsLetter(subscriptionUrl, requestModel)

                // The status is compared as the string "200"; any other value, including null,
                // posts a failure with an empty message.
                if (response.status == "200") {
                    postLiveData.postValue(SubscribeStatus(true))
                } else {
                    postLiveData.postValue(SubscribeStatus(false))
                }

            } catch (e: Exception) {
                // A network or parsing exception posts a failure carrying a user-facing message
                // instead of crashing the coroutine.
                postLiveData.postValue(
                    SubscribeStatus(
                        false,
                        "Oops!, Something went wrong"
                    )
                )
            }
        }
    }

    /**
     * Unlike the other overload, this one always sends the caller's email, whatever the login
     * state.
     */
    fun getNewsLetter(sectionName: String?, email: String) {

        if (TextUtils.isEmpty(sectionName))
            return

        viewModelScope.launch {
            try {

                val newsLetterSuggestionRequest = NewsLetterSuggestionRequest(1, sectionName!!, 2, email)
                val response: NewsLetterSuggestionsResponse? = apiServiceInterface.getNewsLetterSuggestions(
                    suggestionsUrl,
                    newsLetterSuggestionRequest
                )

                response?.let {

                    if (!it.newsFeedList.isNullOrEmpty()) {
                        suggestionsLiveData.postValue(it.newsFeedList[0])
                    } else {
                        suggestionsLiveData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                suggestionsLiveData.postValue(null)
            }
        }
    }

    /**
     * This variant takes the service id already as a string, with no NewsFeed needed.
     */
    fun subscribe(email: String, serviceId: String) {

        val requestModel =
            NewsLetterSubscribeRequest(serviceId, Utils.isUserLoggedIn().toString(), email)

        viewModelScope.launch {
            try {
                val response: NewsLetterSubscribeResponse =
                    apiServiceInterface.subscribeNewsLetter(subscriptionUrl, requestModel)

                if (response.status == "200") {
                    postLiveData.postValue(SubscribeStatus(true))
                } else {
                    postLiveData.postValue(SubscribeStatus(false))
                }

            } catch (e: Exception) {
                postLiveData.postValue(
                    SubscribeStatus(
                        false,
                        "Oops!, Something went wrong"
                    )
                )
            }
        }
    }
}
