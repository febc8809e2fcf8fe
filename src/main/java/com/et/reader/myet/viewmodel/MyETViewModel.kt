package com.et.reader.myet.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.myet.model.repository.MyETRepository
import com.et.reader.myet.model.request.SARatingPostParams
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.InsightsSummary
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.model.response.TopicsModel
import kotlinx.coroutines.launch

/**
 * Shared state of the MyET screens: the top tabs, menu options, the user's topics and follow
 * actions, the feed count and the rating widget's feedback. Every request goes through
 * MyETRepository and its result is posted to the matching LiveData.
 */
class MyETViewModel : ViewModel() {

    private val repository: MyETRepository by lazy { MyETRepository() }

    /** The MyET top tabs (a SectionFeedItems on success). */
    val sectionFeedData = MutableLiveData<DataResponse<Any?>>()

    /** The user's topics, refreshed after the preferences change. */
    val topicsData = MutableLiveData<DataResponse<Any?>>()

    /** The MyET overflow menu options. */
    val menuOptionsLiveData = MutableLiveData<DataResponse<Any?>>()

    /** The unread feed count shown as a badge. */
    val badgeLiveData = MutableLiveData<DataResponse<Any?>>()

    /** True while a feed request is running. */
    val loadingData = MutableLiveData<Boolean>()

    /** Replaced on resetTopicResponseLiveData so a new observer never sees an old response. */
    var topicsResponse = MutableLiveData<DataResponse<TopicsModel>>()

    /** Position of the followed/unfollowed item and its new follow state. */
    var updateFollowStatus = MutableLiveData<DataResponse<Pair<Int, Boolean>>>()

    /** Raw results of the topic screen's requests. */
    val suggestedTopicsResponseLiveData = MutableLiveData<DataResponse<Any?>>()
    val followTopicResponse = MutableLiveData<DataResponse<Any?>>()
    val unFollowTopicResponse = MutableLiveData<DataResponse<Any?>>()

    /** Rating widget: the item position and the insight with its updated feedback state. */
    val feedbackStatusLiveData = MutableLiveData<DataResponse<Pair<Int, Insight>>>()
    val feedbackSubmitLiveData = MutableLiveData<DataResponse<Pair<Int, Insight>>>()

    /** Set to true when the search topic screen should be opened. */
    val searchTopicScreenLiveData = MutableLiveData<Boolean>()

    /** Paging state of the My Feed insights; null until the first page arrives. */
    var insightsSummary: InsightsSummary? = null

    /** The last first page of My Feed; a refresh is answered from it until it is cleared. */
    var memoryCache: SmartInsightResponse? = null

    /** Each loaded My Feed page (a SmartInsightResponse). */
    val insightsData = MutableLiveData<Any?>()

    /** The failure message of a My Feed load. */
    val insightsError = MutableLiveData<String?>()

    fun sectionFeedLiveData(): LiveData<DataResponse<Any?>> = sectionFeedData

    fun topicsLiveData(): LiveData<DataResponse<Any?>> = topicsData

    fun loadingLiveData(): LiveData<Boolean> = loadingData

    fun fetchTopTabs(context: Context, url: String?) {
        sectionFeedData.value = DataResponse.Loading()
        viewModelScope.launch {
            sectionFeedData.postValue(repository.fetchTopTabs(context, url ?: ""))
        }
    }

    fun fetchMenuOptions(context: Context) {
        viewModelScope.launch {
            menuOptionsLiveData.postValue(repository.fetchMenuOptions(context))
        }
    }

    /**
     * Reloads the user's followed topics from the MyET user topic URL; nothing is fetched when the
     * root feed has none.
     */
    fun fetchUserPreferences(context: Context?) {
        val url = RootFeedManager.getInstance().rootFeedItems?.myET?.userTopicUrl
        if (url.isNullOrEmpty()) return
        viewModelScope.launch {
            topicsData.postValue(repository.fetchUserTopics(context, url))
        }
    }

    /** The count is fetched only for a signed-in user, that is with a ticket. */
    fun fetchFeedCount(url: String?, ticket: String?) {
        if (url.isNullOrEmpty() || ticket.isNullOrEmpty()) return
        viewModelScope.launch {
            badgeLiveData.postValue(repository.fetchMyFeedCount(url))
        }
    }

    /**
     * Loads My Feed: with isRefresh the first page again, otherwise the page after the last one.
     * Nothing is fetched once the feed has ended; without a connection only an error is posted.
     * isPolling keeps only items not seen in the previous poll.
     */
    fun loadFeed(context: Context?, hasInternet: Boolean, isRefresh: Boolean, isPolling: Boolean) {
        if (!hasInternet) {
            insightsError.value = "No Internet Connection"
            return
        }
        var currentPage = 0
        if (isRefresh) {
            val cached = memoryCache
            if (cached != null) {
                insightsData.value = cached
                return
            }
            insightsSummary = null
        } else {
            currentPage = insightsSummary?.currentPage ?: 0
            if (insightsSummary?.dataEnded == true) return
            loadingData.value = true
        }
        val nextPage = currentPage + 1
        viewModelScope.launch {
            val result = repository.fetchMyFeedData(context, nextPage, isPolling)
            loadingData.postValue(false)
            val data = result.data as? SmartInsightResponse
            if (result is DataResponse.Success && data != null) {
                // An empty page keeps the old summary; "no_data" after page 1 marks the end.
                if (data.insightSummary == null) {
                    if (nextPage > 1 && "no_data".equals(data.dataStatus, ignoreCase = true)) {
                        insightsSummary?.dataEnded = true
                    }
                    insightsSummary?.currentPage = currentPage
                } else {
                    insightsSummary = data.insightSummary
                }
                if (nextPage == 1) memoryCache = data
                insightsData.postValue(data)
            } else {
                insightsError.postValue(result.error)
            }
        }
    }

    fun resetTopicResponseLiveData() {
        topicsResponse = MutableLiveData()
    }

    fun fetchUserTopics(context: Context?, url: String) {
        val liveData = topicsResponse
        liveData.value = DataResponse.Loading()
        viewModelScope.launch {
            val result = repository.fetchUserTopics(context, url)
            liveData.postValue(
                if (result is DataResponse.Success) DataResponse.Success(result.data as TopicsModel)
                else DataResponse.Error(result.error)
            )
        }
    }

    /**
     * Loads the topics of the search topic screen: the suggested (onboarding) topics, or the
     * popular ones.
     */
    suspend fun fetchTopics(context: Context, suggested: Boolean) {
        suggestedTopicsResponseLiveData.postValue(DataResponse.Loading())
        val result = if (suggested) repository.fetchOnboardingTopics(context)
        else repository.fetchPopularTopics(context)
        suggestedTopicsResponseLiveData.postValue(result)
    }

    fun resetFollowStatusLiveData() {
        updateFollowStatus = MutableLiveData()
    }

    fun followTopic(context: Context?, position: Int, topicItem: TopicItem?) {
        val liveData = updateFollowStatus
        viewModelScope.launch {
            val result = repository.followKeyword(context, topicItem?.keyword)
            followTopicResponse.postValue(result)
            liveData.postValue(
                if (result is DataResponse.Success) DataResponse.Success(Pair(position, true))
                else DataResponse.Error(result.error, Pair(position, false))
            )
        }
    }

    fun unFollowTopic(context: Context?, position: Int, topicItem: TopicItem?) {
        val liveData = updateFollowStatus
        viewModelScope.launch {
            val result = repository.unFollowKeyword(context, topicItem?.keyword)
            unFollowTopicResponse.postValue(result)
            liveData.postValue(
                if (result is DataResponse.Success) DataResponse.Success(Pair(position, false))
                else DataResponse.Error(result.error, Pair(position, true))
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getFeedbackStatus(position: Int, insight: Insight, hasInternet: Boolean) {
        if (!hasInternet) {
            feedbackStatusLiveData.value = DataResponse.NoInternet()
            return
        }
        viewModelScope.launch {
            val result = repository.fetchFeedbackStatus(position, insight)
            feedbackStatusLiveData.postValue(DataResponse.Success(result.data as Pair<Int, Insight>))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun submitFeedback(position: Int, insight: Insight, params: SARatingPostParams, hasInternet: Boolean) {
        if (!hasInternet) {
            feedbackSubmitLiveData.value = DataResponse.NoInternet()
            return
        }
        viewModelScope.launch {
            val result = repository.submitFeedback(position, insight, params)
            feedbackSubmitLiveData.postValue(DataResponse.Success(result.data as Pair<Int, Insight>))
        }
    }

    fun launchSearchTopicScreen() {
        searchTopicScreenLiveData.value = true
    }
}
