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
import com.et.reader.myet.model.response.TopicsAdapterModel
import com.et.reader.myet.model.response.TopicViewType
import com.et.reader.activities.R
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

    /**
     * Topic search of the search screen: the results arrive on [suggestedTopicsResponseLiveData],
     * which the screen shows in place of the suggestions.
     */
    fun loadTopicsSearchResult(context: Context?, query: String) {
        viewModelScope.launch {
            suggestedTopicsResponseLiveData.postValue(DataResponse.Loading())
            suggestedTopicsResponseLiveData.postValue(repository.fetchEtSearchTopics(context, query))
        }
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

    // ---------------- Topics screen (TopicsFragment) ----------------

    /** Topics picked on the topics screen during onboarding, in pick order. */
    private val selectedTopicList = ArrayList<TopicItem>()

    /** The followed topics of the last mapped response. */
    val savedTopics = ArrayList<TopicItem>()

    /** Whether the topics screen runs as onboarding (set from TopicsFragment.updateHeader). */
    var isOnboarding: Boolean = false
        private set

    private var appContext: Context? = null

    /** Onboarding (suggested) topics, a TopicsModel on success. */
    val topicsResultLiveData = MutableLiveData<DataResponse<Any?>?>()

    /** The user's own topics, a TopicsModel on success. */
    val fetchResultLiveData = MutableLiveData<DataResponse<Any?>?>()

    /** Feed status after the onboarding topics were sent, a SmartInsightResponse on success. */
    val insightStatusLiveData = MutableLiveData<DataResponse<Any?>?>()

    /** First feed page, read to tell whether the user is already onboarded. */
    val onboardingStateLiveData = MutableLiveData<DataResponse<Any?>?>()

    /** The selected-topic count, posted on every selection change. */
    private val selectionLiveData = MutableLiveData<Int>()

    fun setOnboarding(onboarding: Boolean) {
        isOnboarding = onboarding
    }

    fun selectedCount(): Int = selectedTopicList.size

    fun getSelectedTopics(): ArrayList<TopicItem> = selectedTopicList

    fun setSelectedTopics(topics: List<TopicItem>) {
        selectedTopicList.clear()
        selectedTopicList.addAll(topics)
        selectionLiveData.value = selectedTopicList.size
    }

    fun getSelectionUpdates(): LiveData<Int> = selectionLiveData

    /** Follow toggles as (position, followed). */
    fun getFollowUpdates(): LiveData<DataResponse<Pair<Int, Boolean>>> = updateFollowStatus

    fun getTopicsResult(): LiveData<DataResponse<Any?>?> = topicsResultLiveData

    fun getFetchResult(): LiveData<DataResponse<Any?>?> = fetchResultLiveData

    fun getInsightStatus(): LiveData<DataResponse<Any?>?> = insightStatusLiveData

    fun getOnboardingState(): LiveData<DataResponse<Any?>?> = onboardingStateLiveData

    /** The MyTimes row shown above the topics in MyTimes mode. */
    fun getMyTimesTopics(): ArrayList<TopicItem>? = arrayListOf(TopicItem(TopicViewType.MY_TIMES_VIEW))

    /** Loads the suggested topics of the onboarding flow. */
    fun prefetchTopics(context: Context) {
        topicsResultLiveData.value = DataResponse.Loading()
        viewModelScope.launch {
            topicsResultLiveData.postValue(repository.fetchOnboardingTopics(context))
        }
    }

    /** Loads the user's topics from url. */
    fun loadTopics(context: Context, url: String?) {
        fetchResultLiveData.value = DataResponse.Loading()
        viewModelScope.launch {
            fetchResultLiveData.postValue(repository.fetchUserTopics(context, url ?: ""))
        }
    }

    /**
     * Reads the first feed page to tell whether the user is already onboarded. Without a login
     * there is no feed, so an error is posted.
     */
    fun prefetch(context: Context, isLoggedIn: Boolean, isOnboardingFlow: Boolean) {
        if (!isLoggedIn) {
            onboardingStateLiveData.value = DataResponse.Error(null)
            return
        }
        onboardingStateLiveData.value = DataResponse.Loading()
        viewModelScope.launch {
            onboardingStateLiveData.postValue(repository.fetchMyFeedData(context, 1, !isOnboardingFlow))
        }
    }

    /** Polls the feed status while the onboarding feed is being prepared. */
    fun refreshInsights(context: Context, isLoggedIn: Boolean, isRefresh: Boolean, isPolling: Boolean) {
        if (!isLoggedIn) return
        viewModelScope.launch {
            val result = repository.fetchMyFeedData(context, 1, isPolling)
            if (isRefresh) memoryCache = null
            insightStatusLiveData.postValue(result)
        }
    }

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Sends the selected topics (comma-separated keywords) and posts the feed status. */
    fun load() {
        val prefs = selectedTopicList.mapNotNull { it.keyword }.joinToString(",")
        insightStatusLiveData.value = DataResponse.Loading()
        viewModelScope.launch {
            insightStatusLiveData.postValue(repository.fetchMyOnboardingFeedData(appContext, prefs))
        }
    }

    /**
     * The adapter rows of a topics response: the header row, then the followed topics under their
     * section row and the recommended topics under theirs. Followed topics are kept in
     * savedTopics; a full refresh replaces them.
     */
    fun mapTopics(context: Context, data: TopicsModel?, isFullRefresh: Boolean): ArrayList<TopicItem> {
        val rows = ArrayList<TopicItem>()
        if (isFullRefresh) savedTopics.clear()
        rows.add(TopicsAdapterModel(TopicViewType.HEADER_VIEW).apply {
            typeHeading = context.getString(R.string.topics_that_matter_to_you)
        })
        val followed = data?.followed
        if (!followed.isNullOrEmpty()) {
            rows.add(TopicsAdapterModel(TopicViewType.FOLLOWED_TOPICS))
            for (item in followed) {
                item.viewType = TopicViewType.ITEM_VIEW
                item.isFollowed = true
                rows.add(item)
            }
            savedTopics.addAll(followed)
        }
        val recommended = data?.recommended
        if (!recommended.isNullOrEmpty()) {
            rows.add(TopicsAdapterModel(TopicViewType.RECOMMENDED_TOPICS).apply { showSubHeader = true })
            for (item in recommended) {
                item.viewType = TopicViewType.ITEM_VIEW
                rows.add(item)
            }
        }
        return rows
    }
}
