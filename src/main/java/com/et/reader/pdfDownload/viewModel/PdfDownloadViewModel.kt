/*
 * Holds the PDF download screen's state as pairs of a private mutable holder and a read-only
 * public property. checkPdfAvailableStatus fetches availability from PdfDownloadRepository in
 * viewModelScope. Progress, error and cancellation are pushed in by callers through the update
 * methods. Each reset method swaps in a fresh holder and repoints its public property, so
 * observers must subscribe again after a reset to see later values.
 */
package com.et.reader.pdfDownload.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.ApiSuccess
import com.et.reader.pdfDownload.model.repo.PdfDownloadRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class PdfDownloadViewModel : ViewModel() {
    private var _pdfAvailableResponse: MutableLiveData<Boolean> = MutableLiveData()
    var pdfAvailableResponse: LiveData<Boolean> = _pdfAvailableResponse
    private var _pdfDownloadProgress: SingleLiveEvent<Int> = SingleLiveEvent()
    var pdfDownloadProgress: LiveData<Int> = _pdfDownloadProgress
    private var _pdfDownloadError: MutableLiveData<String?> = MutableLiveData()
    var pdfDownloadError: LiveData<String?> = _pdfDownloadError
    private var _pdfDownloadCanceled: MutableLiveData<Boolean> = MutableLiveData()
    var pdfDownloadCanceled: LiveData<Boolean> = _pdfDownloadCanceled
    val pdfDownloadRepository: PdfDownloadRepository = PdfDownloadRepository()

    /**
     * When either argument is null or empty, nothing is requested and no value is posted.
     */
    fun checkPdfAvailableStatus(publication: String?, date: String?) {
        if (publication.isNullOrEmpty() || date.isNullOrEmpty()) {
            return
        }
        // Any result other than an ApiSuccess, or a missing data or exists field, is posted as
        // false.
        viewModelScope.launch {
            _pdfAvailableResponse.value =
                (pdfDownloadRepository.checkPdfAvailableStatus(
                    publication,
                    date
                ) as? ApiSuccess<com.et.reader.pdfDownload.model.pojo.PdfAvailableResponseModel>)?.data?.exists ?: false
        }
    }

    fun updateProgress(progress: Int) {
        _pdfDownloadProgress.value = progress
    }

    fun errorInDownloadingFile(errorMessage: String?) {
        _pdfDownloadError.value = errorMessage
    }

    fun pdfDownloadCanceled() {
        _pdfDownloadCanceled.value = true

    }

    /**
     * This replaces the holder rather than setting a value, so new observers of
     * pdfAvailableResponse see no value until the next check posts one.
     */
    fun reset() {
        _pdfAvailableResponse = MutableLiveData()
        pdfAvailableResponse = _pdfAvailableResponse
    }

    fun resetProgress() {
        _pdfDownloadProgress = SingleLiveEvent()
        pdfDownloadProgress = _pdfDownloadProgress
    }

    fun resetErrorDownload() {
        _pdfDownloadError = MutableLiveData()
        pdfDownloadError = _pdfDownloadError
    }

    fun resetPdfDownloadCanceled() {
        _pdfDownloadCanceled = MutableLiveData()
        pdfDownloadCanceled = _pdfDownloadCanceled
    }
}
