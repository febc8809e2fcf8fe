/*
 * Runs file downloads and edition-detail fetches through DownloadRepo, publishing a loading state
 * first and then the repository's result. downloadFile works on Dispatchers.IO and so must use
 * postValue, while fetchEditionDetails stays on viewModelScope's main dispatcher and can call
 * setValue directly.
 */
package com.et.reader.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.base.DataResponse
import com.et.reader.models.DownloadResponse
import com.et.reader.models.DownloadStatus
import com.et.reader.repository.DownloadRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadViewModel : ViewModel() {

    val downloadRepo = DownloadRepo()

    val fileLiveData = MutableLiveData<DownloadResponse<*>>()
    private val _editionDetailLiveData = MutableLiveData<DataResponse<*>>()
    /**
     * Exposes the private mutable field as read-only LiveData so that only this class can change
     * it.
     */
    val wealthEditionDetailLiveData: LiveData<DataResponse<*>> = _editionDetailLiveData
    fun downloadFile(context: Context, url: String, isRetry: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Observers see DOWNLOADING before the repository call starts.
            fileLiveData.postValue(DownloadResponse<Any?>(DownloadStatus.DOWNLOADING, null, null))
            val response = downloadRepo.downloadFile(context, url, isRetry)
            fileLiveData.postValue(response)
        }
    }

    fun fetchEditionDetails(url: String) {
        viewModelScope.launch {
            _editionDetailLiveData.setValue(DataResponse.Loading<Any?>())
            val detailsApiResponse = downloadRepo.fetchEditionDetails(url)
            _editionDetailLiveData.setValue(detailsApiResponse)
        }
    }
}
