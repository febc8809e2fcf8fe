/*
 * Exposes two independent request-status streams to the UI, one for posting user activity and one
 * for logging device apps, each backed by a lazily created repository. Every call first publishes
 * Loading and then whatever state the repository returns, so observers see a Loading-then-result
 * pair for each request.
 */
package com.et.reader.personalization.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.models.PostUserActivityModel
import com.et.reader.personalization.repository.PersonalizationRepository

class PersonalizationViewModel : ViewModel() {

    private val repository by lazy { PersonalizationRepository() }

    private val _userActivityResponse = MutableLiveData<NetworkState<PostUserActivityModel>>()
    val userActivityResponse: LiveData<NetworkState<PostUserActivityModel>> = _userActivityResponse

    private val _deviceLogResponse = MutableLiveData<NetworkState<PostUserActivityModel>>()
    val deviceLogResponse: LiveData<NetworkState<PostUserActivityModel>> = _deviceLogResponse

    fun logUserDeviceApps(url: String, params: MutableMap<String, String>, headers: MutableMap<String, String>){
        // Each call starts its own coroutine, so overlapping calls each emit Loading, and their
        // results arrive in completion order, with the last one to finish winning.
        viewModelScope.launch {
            _deviceLogResponse.value = NetworkState.Loading()
            val response = repository.logUserDeviceApps(url, params, headers)
            _deviceLogResponse.value = response
        }
    }

    fun postUserActivity(url: String, params: MutableMap<String, String>, headers: MutableMap<String, String>) {
        viewModelScope.launch {
            _userActivityResponse.value = NetworkState.Loading()
            val response = repository.postUserActivity(url, params, headers)
            _userActivityResponse.value = response
        }
    }

}
