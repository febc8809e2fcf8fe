/*
 * Loads slideshow feeds for a URL and publishes each result once through a single-shot live event.
 * getData and getListData are independent pipelines, for section feed items and for the grouped
 * slideshow list. Each one writes its own private event, which is exposed read-only as LiveData.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SlideshowGroupListItemModel
import com.et.reader.repository.SlideShowRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class SlideShowViewModel:ViewModel() {
    private val repository = SlideShowRepository()
    private var _slideShowData = SingleLiveEvent<NetworkState<SectionFeedItems>>()
    var slideShowData : LiveData<NetworkState<SectionFeedItems>> = _slideShowData

    private var _slideShowListData = SingleLiveEvent<NetworkState<SlideshowGroupListItemModel>>()
    var slideShowListData : LiveData<NetworkState<SlideshowGroupListItemModel>> = _slideShowListData


    fun getData(url:String){
        viewModelScope.launch {
            val data = repository.fetchTabData(url)
            // The value is assigned directly rather than posted, because viewModelScope runs its
            // coroutines on the main dispatcher.
            _slideShowData.value = data
        }
    }

    fun getListData(url:String){
        viewModelScope.launch {
            val data = repository.fetchTabListData(url)
            _slideShowListData.value = data
        }
    }


}
