package com.et.markets.traderecos.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.models.PageSummary
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.SearchRepo
import com.et.networking.NetworkState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.TradeRecoLoadCoroutine

/**
 * Paged trade recommendations of one instrument (recoId/recoType, kept in the SavedStateHandle
 * under "id" and "type"). Each loaded page is published on [recosState]; the last page summary is
 * kept on the view model and in saved state under "page_summary".
 */
class TradeRecoListViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val KEY_PAGE_SUMMARY = "page_summary"
        private const val KEY_ID = "id"
        private const val KEY_TYPE = "type"

        /**
         * Starts loading [pageNo] (TradeRecoLoadCoroutine's page load: NoInternet without a connection,
         * Loading for page 1, then the page's outcome) and keeps the job in [loadJob] so callers can
         * cancel it.
         */
        @JvmStatic
        fun loadPage(viewModel: TradeRecoListViewModel, pageNo: Int) {
            viewModel.loadJob = viewModel.viewModelScope.launch {
                TradeRecoLoadCoroutine(viewModel, pageNo, 7)(this)
            }
        }
    }

    val repository: SearchRepo by lazy { SearchRepo() }

    val recosState = MutableSharedFlow<NetworkState<List<TrListData>>>(replay = 1)

    var pageSummary: PageSummary? = savedStateHandle.get<PageSummary>(KEY_PAGE_SUMMARY)

    var loadJob: Job? = null

    var isOpenSelected: Boolean = true

    var recoId: String
        get() = savedStateHandle.get<String>(KEY_ID) ?: ""
        set(value) { savedStateHandle[KEY_ID] = value }

    var recoType: String
        get() = savedStateHandle.get<String>(KEY_TYPE) ?: ""
        set(value) { savedStateHandle[KEY_TYPE] = value }

    /**
     * Drops the paging state and loads page 1 again.
     */
    fun loadInitialData() {
        loadJob?.cancel()
        pageSummary = null
        loadPage(this, 1)
    }
}
