/*
 * Keeps the screener detail screen's request and its loaded results. The entry and update methods
 * build a ScreenerRequestUiModel in mScripRequestData, and loadScreenerParticulars sends it to the
 * screener repository. A successful load first stores the detail, then republishes the returned
 * request, emits the detail paired with the query mode, emits the scrip views and checks the
 * bookmark state. Click handlers read the stored detail to raise one-shot info, share, save and
 * filter-navigation events with analytics. Bookmark changes and deletion post their own loading
 * and outcome states.
 */
package com.et.reader.screener.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.fold
import com.et.reader.models.GADimensions
import com.et.reader.recos.activity.NseBseFilter
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.repository.ScreenerFollowRepo
import com.et.reader.screener.repository.ScreenerFollowRepoImpl
import com.et.reader.screener.repository.ScreenerRepo
import com.et.reader.screener.repository.ScreenerRepoImpl
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.scrip_view_component.uimodel.ViewDetailUiModel
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

/**
 * State of the screener detail screen: the request (saved screener id or unsaved query filters,
 * global filter and sort), the loaded header detail with its scrip views, and the one-shot
 * navigation events of the screen.
 */
class ScreenerParticularsViewModel : ViewModel() {

    private val screenerRepo: ScreenerRepo = ScreenerRepoImpl()

    private val screenerFollowRepo: ScreenerFollowRepo = ScreenerFollowRepoImpl()

    /**
     * The last loaded detail; its viewDetail drives info, share, save and the query filter screen.
     */
    private var screenerDetail: ScripViewDetailUiModel? = null

    /**
     * The value is typed Any?, but the typed getter below reads it only as a
     * ScreenerRequestUiModel; any other value makes the request appear absent.
     */
    val mScripRequestData = MutableLiveData<Any?>()

    /**
     * True means the results come from an unsaved filter list rather than a saved screener id.
     */
    val mIsQueryMode = MutableLiveData<Boolean>(false)

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _isFullScreenLoading = MutableLiveData<Boolean>()
    val isFullScreenLoading: LiveData<Boolean> get() = _isFullScreenLoading

    private val _showError = MutableLiveData<Exception?>()
    val showError: LiveData<Exception?> get() = _showError

    private val _scripViewList = SingleLiveEvent<List<ScripViewUiModel>>()
    val scripViewList: LiveData<List<ScripViewUiModel>> get() = _scripViewList

    /**
     * updateSort fires this to have the screen refresh its scrip views with the new sort; no
     * reload happens here.
     */
    private val _scripViewUpdate = SingleLiveEvent<Boolean>()
    val scripViewUpdate: LiveData<Boolean> get() = _scripViewUpdate

    /**
     * The loaded detail with the query mode it was loaded in.
     */
    private val _updateScreenerUi = MutableLiveData<Pair<ScripViewDetailUiModel?, Boolean>>()
    val updateScreenerUi: LiveData<Pair<ScripViewDetailUiModel?, Boolean>> get() = _updateScreenerUi

    private val _filterNameLiveData = MutableLiveData<String>()
    val filterNameLiveData: LiveData<String> get() = _filterNameLiveData

    private val _screenerInfoEvent = SingleLiveEvent<ViewDetailUiModel?>()
    val screenerInfoEvent: LiveData<ViewDetailUiModel?> get() = _screenerInfoEvent

    private val _screenerBookmarkUiStateLiveData = MutableLiveData<ScreenerBookmarkUiState>()
    val screenerBookmarkUiStateLiveData: LiveData<ScreenerBookmarkUiState>
        get() = _screenerBookmarkUiStateLiveData

    private val _saveScreenerEvent = SingleLiveEvent<SaveScreenerUiModel>()
    val saveScreenerEvent: LiveData<SaveScreenerUiModel> get() = _saveScreenerEvent

    /**
     * The filter list to edit and the screen context ("manage" or "edit").
     */
    private val _navigateQueryFilterEvent = SingleLiveEvent<Pair<SaveScreenerUiModel, String>>()
    val navigateQueryFilterEvent: LiveData<Pair<SaveScreenerUiModel, String>>
        get() = _navigateQueryFilterEvent

    /**
     * A complex query cannot be edited as a filter list; its display text and the screen context.
     */
    private val _navigateComplexQueryFilterEvent = SingleLiveEvent<Pair<String, String>>()
    val navigateComplexQueryFilterEvent: LiveData<Pair<String, String>>
        get() = _navigateComplexQueryFilterEvent

    private val _isScreenerDeletedEvent = SingleLiveEvent<Boolean>()
    val isScreenerDeletedEvent: LiveData<Boolean> get() = _isScreenerDeletedEvent

    /**
     * The screener id (as text) and name to share.
     */
    private val _screenerShareEvent = SingleLiveEvent<Pair<String, String>>()
    val screenerShareEvent: LiveData<Pair<String, String>> get() = _screenerShareEvent

    val screenerRequest: Any?
        get() = mScripRequestData.value

    /**
     * This is null when no request is set or when the stored value has another type.
     */
    private val screenerRequestUiModel: ScreenerRequestUiModel?
        get() = mScripRequestData.value as? ScreenerRequestUiModel

    fun getScreenerId(): Int? = screenerRequestUiModel?.screenerId

    /**
     * A screener id opens a saved screener; without one the filter list is shown as unsaved query
     * results.
     */
    fun setData(
        screenerId: Int?,
        filterList: ArrayList<ScreenerCategoryField>?,
        filterName: String,
        filterType: String,
        filterValue: List<String>?
    ) {
        // Without an id the screen is in query mode and keeps the filter list; with an id the
        // filter list is left out of the request.
        val isQueryMode = screenerId == null
        // setValue is used, so setData has to run on the main thread.
        mIsQueryMode.value = isQueryMode
        _filterNameLiveData.value = filterName
        mScripRequestData.value = ScreenerRequestUiModel(
            screenerId = screenerId,
            filterType = filterType,
            filterValue = filterValue,
            filterList = if (isQueryMode) filterList else null,
            isQueryMode = isQueryMode
        )
    }

    fun loadScreenerParticulars() {
        // Because the load runs in viewModelScope, clearing the view model cancels it.
        viewModelScope.launch {
            _isFullScreenLoading.postValue(true)
            val result = screenerRepo.loadScreenerParticulars(
                Utils.ScripHolderType.Screener,
                screenerRequestUiModel
            )
            // The first lambda handles success and the second handles failure.
            result.fold(
                { pair ->
                    _showError.postValue(null)
                    // The detail is stored before any event is posted, so handlers that read
                    // screenerDetail see the new detail.
                    screenerDetail = pair.first
                    val requestObj = pair.first.requestObj
                    // The request is replaced only when the result carries a
                    // ScreenerRequestUiModel; otherwise the request that was sent stays in place.
                    if (requestObj is ScreenerRequestUiModel) {
                        mScripRequestData.postValue(requestObj)
                    }
                    // The query mode is read when the load completes, so a mode change made during
                    // loading is the one paired with this detail.
                    _updateScreenerUi.postValue(pair.first to (mIsQueryMode.value == true))
                    _scripViewList.postValue(pair.second)
                    // The bookmark state is checked only after a successful load because it needs
                    // the loaded detail.
                    loadBookmarkStatus(pair.first)
                },
                { exception ->
                    _showError.postValue(exception)
                }
            )
            // This runs after fold, so the full-screen loader clears on success and on failure
            // alike.
            _isFullScreenLoading.postValue(false)
        }
    }

    /**
     * The screen now shows the saved screener: query mode ends, the global filter is kept.
     */
    fun handleScreenerUpdated(screenerId: Int) {
        // The old request is captured so its global filter and sort carry over; its filter list is
        // not passed on.
        val request = screenerRequestUiModel
        mIsQueryMode.value = false
        mScripRequestData.value = ScreenerRequestUiModel(
            screenerId = screenerId,
            filterType = request?.filterType,
            filterValue = request?.filterValue,
            sort = request?.sort
        )
        loadScreenerParticulars()
    }

    /**
     * Changed filters are shown as unsaved query results.
     */
    fun updateQueryFilters(queryFilters: ArrayList<ScreenerCategoryField>?) {
        val request = screenerRequestUiModel
        mIsQueryMode.value = true
        // Clearing screenerId stops the saved screener from being requested, so the new filters
        // drive the results.
        mScripRequestData.value = ScreenerRequestUiModel(
            screenerId = null,
            filterType = request?.filterType,
            filterValue = request?.filterValue,
            sort = request?.sort,
            filterList = queryFilters,
            isQueryMode = true
        )
        loadScreenerParticulars()
    }

    /**
     * A null filter leaves the request unchanged and only reloads.
     */
    fun updateFilter(filter: NseBseFilter?) {
        if (filter != null) {
            _filterNameLiveData.value = filter.filter.name
            // The request is changed in place rather than replaced, so mScripRequestData does not
            // emit; only the filter name and the reload reach the screen.
            screenerRequestUiModel?.apply {
                filterType = filter.filterType
                // Null entries are dropped and the rest become strings; for example, [1, null, 2]
                // becomes ["1", "2"].
                filterValue = filter.filterValue?.mapNotNull { it?.toString() }
            }
        }
        loadScreenerParticulars()
    }

    fun updateSort(sortData: ScripSortData) {
        screenerRequestUiModel?.apply {
            // Any earlier sort keys are replaced by this single entry.
            this.sort = arrayListOf(sortData)
        }
        _scripViewUpdate.postValue(true)
    }

    /**
     * Arguments that are not a ScreenerRequestUiModel, including null, are ignored.
     */
    fun updateScreenerRequest(request: Any?) {
        if (request is ScreenerRequestUiModel) {
            mScripRequestData.value = request
        }
    }

    fun handleScreenerInfoClicked() {
        sendGAEvent("AOS Screener Clicks", "Screener-Info", "", "screener-detail")
        // Before anything has loaded, the info event carries null.
        _screenerInfoEvent.value = screenerDetail?.viewDetail
    }

    fun handleQueryFilterClicked(screenContext: String) {
        sendGAEvent(
            "AOS Screener Clicks",
            if (screenContext == "edit") "Screener-Edit Filter" else "Screener-Manage Filter",
            "",
            "screener-detail"
        )
        val viewDetail = screenerDetail?.viewDetail
        // A complex query sends its display text, or empty text when it is missing; otherwise the
        // editable filter list is sent.
        if (viewDetail?.complexQueryFlag == true) {
            _navigateComplexQueryFilterEvent.value =
                (viewDetail.displayQuery ?: "") to screenContext
        } else {
            // isEdit is set from screenContext here, replacing the value getSaveScreenerUiModel
            // computed.
            _navigateQueryFilterEvent.value = getSaveScreenerUiModel().apply {
                isEdit = screenContext == "edit"
            } to screenContext
        }
    }

    fun handleSaveScreenerClicked() {
        _saveScreenerEvent.value = getSaveScreenerUiModel()
    }

    fun handleShareScreenerClicked() {
        // Sharing needs a saved screener id; in query mode there is none, so the click does
        // nothing.
        val screenerId = getScreenerId() ?: return
        sendGAEvent("AOS Screener Clicks", "Screener-Share", "", "screener-detail")
        _screenerShareEvent.value =
            screenerId.toString() to (screenerDetail?.viewDetail?.name ?: "")
    }

    fun deleteScreener() {
        // Deletion likewise needs an id and is skipped in query mode.
        val screenerId = getScreenerId() ?: return
        viewModelScope.launch {
            _isLoading.postValue(true)
            val result = screenerRepo.deleteScreener(screenerId)
            // Only success or failure is reported; the failure's cause is not passed on.
            _isScreenerDeletedEvent.postValue(result.isSuccess)
            _isLoading.postValue(false)
        }
    }

    /**
     * isBookmarked is the icon's tag: 1 adds the bookmark (event 1), 0 removes it (event 2).
     */
    fun handleBookmarkScreenerClicked(isBookmarked: Int) {
        val screenerId = getScreenerId() ?: return
        // Example: tag 1 gives event 1 and "Screener-Bookmark"; any other tag, not only 0, gives
        // event 2 and a removal.
        val event = if (isBookmarked == 1) 1 else 2
        sendGAEvent(
            "AOS Screener Clicks",
            if (isBookmarked == 1) "Screener-Bookmark" else "Screener-Remove Bookmark",
            "",
            "screener-detail"
        )
        // The loading state is set synchronously, so the icon can show progress before the request
        // starts.
        _screenerBookmarkUiStateLiveData.value = ScreenerBookmarkUiState(true)
        viewModelScope.launch {
            val result =
                screenerFollowRepo.followUnfollowScreener(screenerId.toString(), isBookmarked)
            // On success the new bookmarked state comes from the tag, not from the response.
            if (result.isSuccess) {
                _screenerBookmarkUiStateLiveData.postValue(
                    ScreenerBookmarkUiState(
                        false,
                        isSuccess = true,
                        isBookmarked = isBookmarked == 1,
                        event = event
                    )
                )
            } else {
                _screenerBookmarkUiStateLiveData.postValue(
                    ScreenerBookmarkUiState(false, isError = true, event = event)
                )
            }
        }
    }

    /**
     * Only other people's saved screeners can be bookmarked; the state is read with event 0.
     */
    private fun loadBookmarkStatus(detail: ScripViewDetailUiModel) {
        val screenerId = getScreenerId()
        // This skips unsaved query results (no id, or query mode) and the user's own screener.
        if (screenerId == null || mIsQueryMode.value == true ||
            detail.viewDetail?.isUserScreener == true
        ) {
            return
        }
        viewModelScope.launch {
            _screenerBookmarkUiStateLiveData.postValue(ScreenerBookmarkUiState(true))
            val result = screenerFollowRepo.isScreenerFollowed(screenerId.toString())
            if (result.isSuccess) {
                // getOrNull() == true treats a missing value as not bookmarked.
                _screenerBookmarkUiStateLiveData.postValue(
                    ScreenerBookmarkUiState(
                        false,
                        isSuccess = true,
                        isBookmarked = result.getOrNull() == true,
                        event = 0
                    )
                )
            } else {
                _screenerBookmarkUiStateLiveData.postValue(
                    ScreenerBookmarkUiState(false, isError = true, event = 0)
                )
            }
        }
    }

    /**
     * Only a user's own screener keeps its id, so saving any other creates a new screener.
     */
    private fun getSaveScreenerUiModel(): SaveScreenerUiModel {
        val request = screenerRequestUiModel
        val viewDetail = screenerDetail?.viewDetail
        // When nothing has loaded yet, the model is built as for someone else's screener.
        val isUserScreener = viewDetail?.isUserScreener == true
        // In query mode the request has no id, so even an own screener is saved without one and
        // isEdit is false.
        return SaveScreenerUiModel(
            screenerId = if (isUserScreener) request?.screenerId else null,
            isUserScreener = isUserScreener,
            description = viewDetail?.description,
            filterList = request?.filterList,
            name = viewDetail?.name,
            isEdit = isUserScreener && mIsQueryMode.value != true
        )
    }

    /**
     * This attaches the loaded screener's name and the given screen title as dimensions to the
     * event.
     */
    fun sendGAEvent(category: String, action: String, label: String, screenTitle: String) {
        // A missing or blank title is reported as "New Screener".
        val screenerName = screenerDetail?.viewDetail?.name?.takeIf { it.isNotBlank() }
        AnalyticsTracker.getInstance().trackEvent(
            category,
            action,
            label,
            GADimensions.getScreenerGaDimension(screenTitle, screenerName ?: "New Screener", null),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Only isLoading is always set. A null field means that outcome has not been reported.
     */
    data class ScreenerBookmarkUiState(
        val isLoading: Boolean,
        val isSuccess: Boolean? = null,
        val isBookmarked: Boolean? = null,
        val isError: Boolean? = null,
        val event: Int? = null
    )
}
