/*
 * Drives a search screen with two flows: search suggestions for typed text, and a paged list of
 * trade recos for the chosen instrument. Instrument id and type and the open toggle are kept in
 * SavedStateHandle, so they survive process recreation. pageSummary is read from the handle only
 * when the ViewModel is created. Each kind of fetch cancels its previous job, so only the latest
 * request writes its result. Pages after the first are appended to the current list, and
 * pageSummary records the last loaded page so loadNextPage knows which page to ask for.
 */
package com.et.markets.traderecos.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.models.PageSummary
import com.et.markets.traderecos.models.SearchItem
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.SearchRepo
import com.et.networking.NetworkState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchVM(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val KEY_PAGE_SUMMARY = "page_summary"
        private const val KEY_IS_OPEN_SELECTED = "is_open_selected"
        private const val KEY_ID = "id"
        private const val KEY_TYPE = "type"
    }

    private var tradeRecosJob: Job? = null
    private var searchJob: Job? = null
    private val repo = SearchRepo()
    /**
     * Starts as an empty Success, so no results are shown before the first search.
     */
    private val _searchListLiveData = MutableStateFlow<NetworkState<List<SearchItem>>>(NetworkState.Success(emptyList()))
    val searchListLiveData = _searchListLiveData.asStateFlow()
    /**
     * Defaults to true when nothing is saved; onToggleChange keeps the handle in sync.
     */
    private var isOpenSelected: Boolean = savedStateHandle.get<Boolean>(KEY_IS_OPEN_SELECTED) ?: true
    var pageSummary: PageSummary? = savedStateHandle.get<PageSummary>(KEY_PAGE_SUMMARY)
    /**
     * Empty string when nothing is saved; the setter writes through to the handle.
     */
    var instrumentId: String
        get() = savedStateHandle.get<String>(KEY_ID) ?: ""
        set(value) { savedStateHandle[KEY_ID] = value }

    var instrumentType: String
        get() = savedStateHandle.get<String>(KEY_TYPE) ?: ""
        set(value) { savedStateHandle[KEY_TYPE] = value }

    private val _items = MutableStateFlow<NetworkState<List<TrListData>>>(NetworkState.Loading())
    val items = _items.asStateFlow()



    /**
     * The launched job replaces searchJob after the previous one is cancelled, so only the latest
     * query's result is kept.
     */
    fun getSearchList(searchTxt: String) = viewModelScope.launch {
        try {
            _searchListLiveData.value = repo.getSearchList(searchTxt)
        } catch (e: Exception) {
            // Rethrown so a cancelled search ends quietly instead of posting an Error.
            if (e is CancellationException) {
                throw e
            }
            _searchListLiveData.value = NetworkState.Error(e, e.message.orEmpty())
        }
    }.also {
        searchJob?.cancel()
        searchJob = it
    }

    fun getSearchTradeRecos(pageNo: Int, pageSize: Int = 10) {
        tradeRecosJob?.cancel()
        tradeRecosJob = viewModelScope.launch {
            // Only the first page shows Loading; later pages keep the current list visible while
            // they load.
            if (pageNo == 1) _items.value = NetworkState.Loading()

            try {
                val response = repo.getSearchTradeRecos(instrumentId, instrumentType, isOpenSelected, pageNo, pageSize).data
                val newData = response?.data ?: emptyList()
                // A missing page summary counts as 0 total records.
                val resultSize = response?.pageSummary?.totalRecords ?: 0
                val newSummary = PageSummary(pageNo = pageNo, pageSize = pageSize, totalRecords = resultSize, totalPages = response?.pageSummary?.totalPages)
                if (pageNo > 1) {
                    // If the state is not Success (for example Loading), the new page is appended
                    // to an empty list. Example: 10 items from page 1 plus 10 from page 2 give 20.
                    val currentList = (_items.value as? NetworkState.Success)?.data ?: emptyList()
                    val combinedList = currentList + newData

                    _items.value = NetworkState.Success(combinedList)
                } else {
                    _items.value = NetworkState.Success(newData)
                }
                // Updated only on success, so after a failed page loadNextPage asks for the same
                // page again.
                pageSummary = newSummary
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                // A first-page failure shows an empty list instead of an error; a failure on a
                // later page leaves the list as it is.
                if (pageNo == 1) {
                    _items.value = NetworkState.Success(emptyList())
                }
            }
        }
    }

    fun loadNextPage() {
        tradeRecosJob?.cancel()
        // Example: with no summary this asks for page 1; after page 2 has loaded it asks for page
        // 3. The default page size of 10 is used.
        val nextPage = (pageSummary?.pageNo ?: 0) + 1
        getSearchTradeRecos(nextPage)
    }


    fun onToggleChange(isOpen: Boolean) {
        isOpenSelected = isOpen
        savedStateHandle[KEY_IS_OPEN_SELECTED] = isOpen
        // Cleared so that, if the reload fails, the next loadNextPage starts again from page 1.
        pageSummary = null
        tradeRecosJob?.cancel()
        getSearchTradeRecos(1)
    }

    /**
     * Same reset as onToggleChange, without changing the open toggle.
     */
    fun reloadData() {
        pageSummary = null
        tradeRecosJob?.cancel()
        getSearchTradeRecos(1)
    }
}
