/*
 * Loads a watchlist's stocks page by page for editing, and removes selected stocks.
 * fetchStockLists works out the next page from the last posted page summary and appends each
 * page's items to one shared list. On page one, errors become a full-screen error; on later pages
 * they become a load-more-failed event plus a snackbar. deleteAddedStocks sends the chosen entries
 * to the settings repository and posts its reply as a one-shot event. refresh removes stocks from
 * the shared list locally and reports no content once nothing would remain.
 */
package com.et.reader.watchlist.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.et.reader.base.exception.NoContentException
import com.et.reader.base.fold
import com.et.reader.recos.data.repos.BRWatchListDataRepo
import com.et.reader.scrip_view_component.data.ScripComponentRepo
import com.et.reader.scrip_view_component.data.ScripComponentRepoImpl
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.util.FetchUUID
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.SettingRequest
import com.et.reader.watchlist.models.WatchlistDeleteRequest

import kotlinx.coroutines.launch

class WatchlistEditViewModel : ViewModel() {

    private var mRepository: ScripComponentRepo = ScripComponentRepoImpl()

    private var settingsRepository: BRWatchListDataRepo = BRWatchListDataRepo()

    private val _scripViewDetail = MutableLiveData<ScripViewDetailUiModel>()

    /**
     * Starts as an empty list so that the first page can be appended with addAll; the same list
     * instance is mutated and reposted for every later page.
     */
    private val _scripList = MutableLiveData<MutableList<ScripDetailUiModel>>(mutableListOf())

    private val _loadMoreCompleteWithError = SingleLiveEvent<Boolean>()

    private val _showError = MutableLiveData<Exception>()

    private val _showErrorSnackBar = SingleLiveEvent<Exception>()

    private val _isLoading = MutableLiveData<Boolean>()

    private val _watchlistDeleteResponse = SingleLiveEvent<BRWatchListDataRepo.DataItem>()

    // The loader is only shown while the first page is being fetched
    private fun updateLoadingLiveData(isLoading: Boolean, currentPage: Int?) {
        _isLoading.postValue(isLoading && currentPage == 1)
    }

    fun deleteAddedStocks(url: String, list: ArrayList<SettingRequest>) {
        viewModelScope.launch {
            // Unlike fetchStockLists, this shows the loader no matter which page is on screen, and
            // clears it once the response has been posted.
            _isLoading.postValue(true)
            val request = WatchlistDeleteRequest(list)
            val response = settingsRepository.onRemoveMultipleData(
                url, FetchUUID.getInstance().getUuid(), request
            )
            _watchlistDeleteResponse.postValue(response)
            _isLoading.postValue(false)
        }
    }

    fun fetchStockLists(
        scripType: Utils.ScripHolderType?,
        scripRequestData: Any?,
        scripUrl: String
    ) {
        viewModelScope.launch {
            // The next page is one past the last posted page number: with no detail posted yet it
            // is 0 + 1 = 1, and after page 2 it is 3.
            val currentPage = (_scripViewDetail.value?.pageSummary?.pageno ?: 0) + 1
            updateLoadingLiveData(true, currentPage)
            val result =
                mRepository.loadScrips(
                    scripType, scripUrl, null,
                    currentPage, scripRequestData
                )

            result.fold(
                { scripViewDetail ->
                    updateLoadingLiveData(false, null)
                    // An empty first page means the watchlist holds nothing and is shown as
                    // NoContentException; an empty later page is still posted and appended.
                    if (currentPage == 1 && scripViewDetail.dataList.isEmpty()) {
                        _showError.postValue(NoContentException())
                    } else {
                        _scripViewDetail.postValue(scripViewDetail)

                        val list = _scripList.value
                        list?.addAll(scripViewDetail.dataList)
                        _scripList.postValue(list)
                    }
                },
                { e ->
                    updateLoadingLiveData(false, null)
                    if (currentPage == 1) {
                        _showError.postValue(e)
                    } else {
                        // A failure after page one keeps the rows already loaded and only signals
                        // the load-more footer and a snackbar.
                        _loadMoreCompleteWithError.postValue(true)
                        _showErrorSnackBar.postValue(e)
                    }
                }
            )
        }
    }


    fun getLoadMoreCompleteWithError(): LiveData<Boolean> {
        return _loadMoreCompleteWithError
    }


    fun getLoadMoreEndReached(): LiveData<Boolean> {
        // Each call builds a new mapped LiveData. It gives true when the posted page number equals
        // totalpages, for example page 3 of 3, and also when both are null.
        return _scripViewDetail.map { model ->
            model?.pageSummary?.pageno == model?.pageSummary?.totalpages
        }
    }


    fun getScripList(): LiveData<MutableList<ScripDetailUiModel>> {
        return _scripList
    }


    fun getScripViewDetail(): LiveData<ScripViewDetailUiModel> {
        return _scripViewDetail
    }

    fun getShowError(): LiveData<Exception> {
        return _showError
    }


    fun getShowErrorSnackBar(): LiveData<Exception> {
        return _showErrorSnackBar
    }

    fun getWatchlistDeleteResponse(): LiveData<BRWatchListDataRepo.DataItem> = _watchlistDeleteResponse

    fun isLoading(): LiveData<Boolean> = _isLoading

    fun refresh(selectedStockList: ArrayList<ScripDetailUiModel>) {
        val list = _scripList.value ?: arrayListOf()
        // Removal runs only when more stocks are held than are selected, so an empty list, or a
        // selection at least as large, goes straight to NoContentException.
        if (list.isNotEmpty() && list.size > selectedStockList.size) {
            list.removeAll(selectedStockList)
            if (list.isNotEmpty()) {
                _scripList.value = list
                // The cached page detail gets the same trimmed list so that it matches the rows
                // shown. The value is set directly, so this must run on the main thread.
                _scripViewDetail.value?.dataList = list
            } else {
                _showError.postValue(NoContentException())
            }
        } else {
            _showError.postValue(NoContentException())
        }
    }


}
