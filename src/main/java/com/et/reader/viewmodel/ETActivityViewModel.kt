/*
 * Holds activity-level state for the reader screen and does its background work on coroutines.
 * Fetch methods call repositories or helpers for follow preferences, tab data, feed count, the
 * onboarding questionnaire and home-page eligibility. Their results go into private
 * SingleLiveEvent or MutableLiveData fields that are exposed as read-only LiveData. Quick-read
 * clicks are relayed through an Rx PublishSubject. Work in viewModelScope is cancelled when the
 * ViewModel is cleared, but the MainScope coroutine started by createWatchListCache is not tied to
 * this ViewModel.
 */
package com.et.reader.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.et.networking.NetworkState
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.PrimeBenefitsManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.datacollection.Screen
import com.et.reader.myet.model.repository.MyETRepository
import com.et.reader.myet.model.response.FeedCountResponse
import com.et.reader.primehome.model.repository.HomePageRepository
import com.et.reader.repository.FollowRepository
import com.et.reader.util.FetchUUID
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import io.reactivex.Observable

class ETActivityViewModel(context: Application) : AndroidViewModel(context) {

    /**
     * Used only by createWatchListCache to refetch follow preferences once a UUID arrives.
     */
    private var followRepository: FollowRepository = FollowRepository()
    /**
     * Emits (position, item) pairs with no replay, so a subscriber only sees clicks made after it
     * subscribes; the item type is the quickReads SectionItem, not models.SectionItem.
     */
    private val quickReadEntryPointBehaviorSubject: PublishSubject<Pair<Int,com.et.reader.quickReads.modals.SectionItem?>?> = PublishSubject.create()
    private val _showWealthEdBlocker: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Both repositories are lazy and are built on the first fetch that needs them.
     */
    private val homePageRepository: HomePageRepository by lazy { HomePageRepository() }
    private val etRepository: MyETRepository by lazy { MyETRepository() }
    /**
     * Backing event for the feed count; callers observe it only through feedCountLiveData.
     */
    private var _feedCountLiveData: SingleLiveEvent<DataResponse<FeedCountResponse>> = SingleLiveEvent()
    val feedCountLiveData : LiveData<DataResponse<FeedCountResponse>> = _feedCountLiveData
    var dataCollectionAndCampaignsDataStatus: MutableLiveData<Boolean> = MutableLiveData()

    //OB Data collection
    private val TAG = "OBDataCollectionManager"
    val stockReportCompanyIdLiveData : MutableLiveData<Pair<String?, String?>?> by lazy { MutableLiveData() }
    private val _userProfileDetails : SingleLiveEvent<Screen?> = SingleLiveEvent()
    val userProfileDetails : LiveData<Screen?> = _userProfileDetails
    /**
     * Written by fetchL3SectionTabs with Loading first and then the fetched result.
     */
    private val _topTabsResponse: SingleLiveEvent<NetworkState<SectionFeedItems>> = SingleLiveEvent()
    var topTabsResponse: LiveData<NetworkState<SectionFeedItems>> = _topTabsResponse

    @SuppressLint("CheckResult")
    fun createWatchListCache(owner: LifecycleOwner?) {

        // Without an owner there is nothing to observe the UUID with, so no work is started.
        if (null == owner) {
            return
        }
        // Only a logged-in user with a dirty watchlist cache triggers a refetch; otherwise the
        // call does nothing.
        if (Utils.isUserLoggedIn() && WatchlistHelper.isCacheDirty()) {
            MainScope().launch {
                // Follow preferences are fetched once a UUID is available
                val oMyObserver = object : Observer<String?> {
                    override fun onChanged(t: String?) {
                        // Null or empty values are ignored and keep the observer attached; the
                        // first non-empty UUID detaches it so fetchFollowPref runs once per
                        // registration.
                        if (!t.isNullOrEmpty()) {
                            FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this)
                            viewModelScope.launch {
                                followRepository.fetchFollowPref()
                            }
                        }
                    }
                }
                // Registered from a MainScope coroutine, so observing with the LifecycleOwner
                // happens on the main thread.
                FetchUUID.getInstance().getUuid(owner, oMyObserver)
            }
        }
    }

    fun fetchL3SectionTabs(url: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so both direct value assignments are
            // allowed and observers see Loading before the result.
            _topTabsResponse.value = NetworkState.Loading()
            _topTabsResponse.value = etRepository.fetchTabData(url)
        }

    }
    fun fetchMyFeedCount() {
        // Logged-out users get no request and no posted value.
        if (Utils.isUserLoggedIn()) {
            viewModelScope.launch {
                val response = etRepository.fetchMyFeedCount(RootFeedManager.getInstance().myETFeedCountUrl)
                _feedCountLiveData.postValue(response as DataResponse<FeedCountResponse>)
            }
        }
    }

    /**
     * Returns the index of the first item whose template is "Brief", or 0 when none matches or the
     * list is empty. For example, [News, Video, Brief, Brief] gives 2. A Brief at index 0 also
     * gives 0.
     */
    fun getQuickReadsTabPosition(items: List<SectionItem>): Int {
        var tabPosition = 0

        items.forEachIndexed{index, sectionItem ->  if(sectionItem.template == "Brief") {
            tabPosition = index
            // forEachIndexed is inline, so this return leaves getQuickReadsTabPosition itself
            // rather than just the lambda.
            return tabPosition
        } }
        return tabPosition

    }

    val showWealthEdBlocker:LiveData<Boolean> get() = _showWealthEdBlocker

    fun getUserProfileDetailsFromOnboardingSystem() {

        // The questionnaire is loaded on the IO dispatcher, and the switch back to Main happens
        // only for posting.
        viewModelScope.launch(Dispatchers.IO) {

            val screen = homePageRepository.getQuestionaireModalForUserProfile(true)
            withContext(Dispatchers.Main) {
                // Both branches post, so observers get a value even when no screen is found.
                if (screen != null) {
                    _userProfileDetails.postValue(screen)
                } else {
                    _userProfileDetails.postValue(null)
                }
            }
        }
    }
    fun observeQuickReadEntryPointClicked(): Observable<Pair<Int,com.et.reader.quickReads.modals.SectionItem?>?> {
        // Returned as Observable so callers can subscribe but cannot emit.
        return quickReadEntryPointBehaviorSubject;
    }

    fun onQuickReadItemClicked(sectionItem: com.et.reader.quickReads.modals.SectionItem? , pos : Int) {
        quickReadEntryPointBehaviorSubject.onNext(Pair(pos, sectionItem))
    }

    /**
     * Asks the home-page eligibility API, for the given email, whether the signed-in subscriber
     * gets the subscriber home page and stores the answer in ETApp (only an explicit true makes
     * the user eligible). A failed call leaves the stored value unchanged.
     */
    fun checkHomePageEligibility(email: String?) {
        val url = Utils.getHomePageEligibilityUrl()
        // An empty URL ends the call before any coroutine or request is made.
        if (android.text.TextUtils.isEmpty(url)) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestBuilder = okhttp3.Request.Builder().url(url)
                val ssoId = Utils.getUserSsoId()
                // ticketId is only sent together with an Authorization header, never on its own.
                if (!android.text.TextUtils.isEmpty(ssoId)) {
                    requestBuilder.header("Authorization", ssoId)
                    val ticketId = Utils.getTicketId()
                    if (!android.text.TextUtils.isEmpty(ticketId)) {
                        requestBuilder.header("ticketId", ticketId)
                    }
                }
                if (!android.text.TextUtils.isEmpty(email)) {
                    requestBuilder.header("email", email!!)
                }
                // use closes the response body once it has been read.
                okhttp3.OkHttpClient().newCall(requestBuilder.build()).execute().use { httpResponse ->
                    val body = httpResponse.body?.string()
                    // A non-success status or an empty body leaves the stored eligibility as it
                    // was.
                    if (httpResponse.isSuccessful && !android.text.TextUtils.isEmpty(body)) {
                        val response = com.google.gson.Gson().fromJson(body, com.et.reader.primehome.view.HomePageEligibilityResponse::class.java)
                        com.et.reader.ETApp.setSubscriberHomepageEligible(response?.eligibility == true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun sendMessage(showWealthEdBlockerPop: Boolean) {
        // postValue lets this be called from any thread.
        _showWealthEdBlocker.postValue(showWealthEdBlockerPop)
    }
    fun setConfigurationsOnDiffThread(context:Context){
        // The four steps run one after another on IO in this order. hitPrimeBenefitsAPI is skipped
        // when getInstance returns null.
        viewModelScope.launch(Dispatchers.IO){
            PrimeBenefitsManager.getInstance()?.hitPrimeBenefitsAPI(RootFeedManager.getInstance().primeBenefitsApiUrl)
            SubscriptionHelper.setMessageConfig()
            Utils.resetDialog()
            AnalyticsTracker.getInstance().trackSessionLevelData(true)
        }
    }
}
