/*
 * Loads Slike item details for a news item through StoryItemsRepository, which fills a LiveData
 * that the screen observes.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.et.reader.models.SlikeIdToDataModel
import com.et.reader.repository.StoryItemsRepository

class PrimeHeaderViewModel : ViewModel() {

    private val storyItemsRepository = StoryItemsRepository()

    // Starts as an empty LiveData; fetchSlikeItemDetails replaces it with a fresh instance
    var slikeItemDetailMutableLiveData: MutableLiveData<SlikeIdToDataModel?> = MutableLiveData()


    fun getSlikeItemDetailLiveData(): MutableLiveData<SlikeIdToDataModel?> {
        return slikeItemDetailMutableLiveData
    }

    /**
     * A fresh MutableLiveData holds null, so the repository call runs on every fetch. Observers
     * attached before the call stay on the old instance, so callers must get the LiveData again
     * afterwards.
     */
    fun fetchSlikeItemDetails(apiUrl: String?) {
        slikeItemDetailMutableLiveData = MutableLiveData()
        if (slikeItemDetailMutableLiveData.value == null) {
            storyItemsRepository.fetchSlikeDetailsForNewsItem(apiUrl, slikeItemDetailMutableLiveData)
        }
    }
}
