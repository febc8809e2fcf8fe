/*
 * Fetches one video's detail through the repository on the ViewModel's coroutine scope and exposes
 * the resulting network state to observers as LiveData.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.models.VideoSingleItemDetail
import com.et.reader.repository.VideoViewRepository
import com.et.reader.util.SingleLiveEvent

class VideoActivityViewModel : ViewModel() {

    private val repository = VideoViewRepository();

    private val _videoDetailResponse = SingleLiveEvent<NetworkState<VideoSingleItemDetail>>()
    /**
     * Observers get only the read-only LiveData type, so only this ViewModel can set values.
     */
    var videoDetailResponse: LiveData<NetworkState<VideoSingleItemDetail>> = _videoDetailResponse


    fun fetchVideoDetailResponse(url: String) {
        this.viewModelScope.launch {
            // The launch runs on viewModelScope's main dispatcher, so value can be set directly
            // here.
            _videoDetailResponse.value = repository.fetchVideoDetail(url)
        }
    }

}
