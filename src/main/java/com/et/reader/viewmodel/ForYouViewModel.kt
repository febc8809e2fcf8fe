/*
 * Holds the personalised news feed and the followed topics for a screen. Both are loaded through
 * PersonalizationManager in coroutines tied to the ViewModel's lifetime, and results are published
 * with postValue to LiveData observers. Creating the ViewModel starts a refresh of local
 * preferences. Topic changes saved under "personalisation_topics" reach updatedTopicList only
 * after registerPrefListener has been called, and onCleared removes that listener. The init
 * methods replace the LiveData objects, so observers must subscribe after calling them.
 */
package com.et.reader.viewmodel

import android.content.SharedPreferences
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.bookmarks.models.FollowedTopicResponse
import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.PersonalisationFeedResult
import com.et.reader.util.Utils

class ForYouViewModel : ViewModel()  {

    var topicsLiveData = MutableLiveData<FollowedTopicResponse>()
    var newsFeedLiveData = MutableLiveData<PersonalisationFeedResult>()
    var sharedPreferences: SharedPreferences? = null
    var updatedTopicList = MutableLiveData<ArrayList<String>>()

    @JvmField
    val TAG = ForYouViewModel::class.simpleName

    /**
     * Only the "personalisation_topics" key triggers an update; every other key is ignored. The
     * listener is kept in a field so that register and unregister receive the same instance.
     */
    val sharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "personalisation_topics" -> {
                        val topicsANdBookmarks = PersonalizationManager.getInstance().topicsOnDevice
                        updatedTopicList.postValue(topicsANdBookmarks)
                }
            }
        }

    init{
        viewModelScope.launch {
            PersonalizationManager.getInstance().updateLocalPrefSuspended()
        }
    }

    fun initLoadNewsFeedLiveData() {
        // Observers of the old instance get no further values, so they must re-observe this new
        // object.
        newsFeedLiveData = MutableLiveData()
    }

    fun initTopicsLiveData() {
        topicsLiveData = MutableLiveData()
    }

    fun loadNewsFeedData(mPageNo : Int , paginationEnabled : Boolean){
        viewModelScope.launch {
            try {
                val personalisationDataResponse: PersonalisationFeedResponse
                // For example, page 3 asks for 20 items when pagination is on and 10 when it is
                // off.
                val pageSize = if (paginationEnabled){
                    20
                } else {
                    10
                }
                personalisationDataResponse =
                    PersonalizationManager.getInstance().fetchNewsFeed(mPageNo, pageSize)

                // A null or empty recosList is reported as an Error with a null cause, which
                // observers can tell apart from a thrown exception.
                if (!personalisationDataResponse.recosList.isNullOrEmpty()) {
                    newsFeedLiveData.postValue(PersonalisationFeedResult.Success(personalisationDataResponse))
                } else {
                    newsFeedLiveData.postValue(PersonalisationFeedResult.Error(null))
                }
            } catch (e: Exception) {
                newsFeedLiveData.postValue(PersonalisationFeedResult.Error(e))
            }
        }
    }

    fun loadTopicsData(msid: String? = null) {
        viewModelScope.launch {
            try {
                // When no msid is given, the no-argument fetchTopics overload is called.
                val topics = if (msid == null) PersonalizationManager.getInstance().fetchTopics() else PersonalizationManager.getInstance().fetchTopics(msid)
                topicsLiveData.postValue(topics)
            } catch (e: Exception){
                // Placeholder item carrying "404" marks a failed load for observers
                val empty404Response = FollowedTopicResponse()
                val emptyResponse : FollowedTopicResponseItem
                emptyResponse = FollowedTopicResponseItem(
                    "", "", 0, "404", Int.MIN_VALUE,
                    "",
                    "",
                    "",
                    false
                )
                empty404Response.add(emptyResponse)
                topicsLiveData.postValue(empty404Response)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the listener so the preferences no longer call into a cleared ViewModel.
        unregisterPrefListener()
    }

    fun registerPrefListener(){
            // Unregistering uses whichever preferences instance was stored here most recently.
            sharedPreferences = Utils.getmSettings()
        sharedPreferences?.registerOnSharedPreferenceChangeListener(
                sharedPreferenceChangeListener
            )
    }

    fun unregisterPrefListener(){
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }
}
