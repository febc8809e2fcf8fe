/*
 * Holds the state of a screener screen as LiveData fields for observers, together with three
 * repositories. The current request lives in screenerRequest alongside isFilterLoading.
 * updateSelectedId and updateScreenerRequest switch between a request by screener id and a query
 * built from filters, and buildRequest reads both back. loadData and refreshData launch
 * SuspendLoad in viewModelScope. saveFilter, saveScreener and checkBookmarkAndSave turn the
 * current request and the viewDetail in filterLiveData into values posted to the save and bookmark
 * LiveData. filter merges filterLiveData and isFilterLoading into one mediator.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.models.GADimensions
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.screener.repository.ScreenerFollowRepoImpl
import com.et.reader.screener.repository.ScreenerRepoImpl
import com.et.reader.scrip_view_component.data.ScripComponentRepoImpl
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.screener.save.SaveScreenerUiModel

class ScreenerViewModel : ViewModel() {

    val screenerCache: ScreenerRepoImpl = ScreenerRepoImpl()

    val screenerDataSource: ScripComponentRepoImpl = ScripComponentRepoImpl()

    val screenerDataStore: ScreenerFollowRepoImpl = ScreenerFollowRepoImpl()

    val filterLiveData: SettableLiveData<ScripViewDetailUiModel> = SettableLiveData()

    /**
     * Starts false. updateScreenerRequest sets it true for a filter query and updateSelectedId
     * sets it back to false; buildRequest copies it into isQueryMode and saveScreener reads it
     * too.
     */
    val isFilterLoading: SettableLiveData<Boolean> = SettableLiveData(false)

    val filter: SourceMediatorLiveData<Any>

    /**
     * Each source's observer gets the other source, the mediator, the shared combineState and its
     * own index (0 or 1), so a change to either source reaches the same mediator.
     */
    init {
        val combineState = CombineState(0.toByte(), 16)
        val mediator = SourceMediatorLiveData<Any>(0)
        mediator.addSource(
            filterLiveData,
            ObserverAdapter(12, FilterMediatorSource(isFilterLoading, mediator, combineState, 0)),
        )
        mediator.addSource(
            isFilterLoading,
            ObserverAdapter(12, FilterMediatorSource(filterLiveData, mediator, combineState, 1)),
        )
        filter = mediator
    }

    val resultLiveData: SourceMediatorLiveData<Any> = SourceMediatorLiveData(1)

    val deleteLiveData: SourceMediatorLiveData<Any> = SourceMediatorLiveData(1)

    val pageLiveData: SettableLiveData<Any> = SettableLiveData()

    val requestLiveData: SettableLiveData<Any> = SettableLiveData()

    /**
     * requestState, bookmarkState, draftState, screenerNavigation and selectedSource are the same
     * objects as their matching LiveData fields, so both names see the same updates.
     */
    val requestState: SettableLiveData<Any> = requestLiveData

    val bookmarkLiveData: SourceMediatorLiveData<ScreenerBookmarkState> = SourceMediatorLiveData(1)

    val bookmarkState: SourceMediatorLiveData<ScreenerBookmarkState> = bookmarkLiveData

    val draftLiveData: SettableLiveData<Any> = SettableLiveData()

    val draftState: SettableLiveData<Any> = draftLiveData

    /** Load error: null on success, else (error, retry action); set by loadDetailsStep/loadParticularsStep. */
    val errorLiveData: SettableLiveData<Any?> = SettableLiveData()

    val loadingState: SettableLiveData<Boolean> = SettableLiveData()

    val saveResultLiveData: SourceMediatorLiveData<SaveScreenerUiModel> = SourceMediatorLiveData(1)

    val saveModelLiveData: SourceMediatorLiveData<Pair<SaveScreenerUiModel, String>> =
        SourceMediatorLiveData(1)

    val filterPairLiveData: SourceMediatorLiveData<Pair<String, String>> = SourceMediatorLiveData(1)

    /** Share event: (screener id, screener name), posted by ScreenerDetailFragment.onShareClicked. */
    val analyticsLiveData: SourceMediatorLiveData<Pair<String, String>> = SourceMediatorLiveData(1)

    val clearFilterLiveData: SourceMediatorLiveData<Any> = SourceMediatorLiveData(1)

    /**
     * Starts with a default ScreenerRequestUiModel, so buildRequest has a value before any update.
     */
    val screenerRequest: SettableLiveData<ScreenerRequestUiModel> =
        SettableLiveData(ScreenerRequestUiModel())

    val navigationLiveData: SourceMediatorLiveData<Any> = SourceMediatorLiveData(1)

    val screenerNavigation: SourceMediatorLiveData<Any> = navigationLiveData

    init {
        // Created and never kept
        SettableLiveData<Any>()
    }

    val selectedSourceLiveData: SettableLiveData<String?> = SettableLiveData()

    val selectedSource: SettableLiveData<String?> = selectedSourceLiveData

    val saveLiveData: SourceMediatorLiveData<Any> = SourceMediatorLiveData(1)

    /**
     * Mutates the stored request in place. isQueryMode is true only when isFilterLoading holds
     * exactly true, so null counts as false. Returns null only when screenerRequest holds null.
     */
    fun buildRequest(): ScreenerRequestUiModel? {
        val request = screenerRequest.getValue()
        if (request != null) {
            request.isQueryMode = isFilterLoading.getValue() == true
            return request
        }
        return null
    }

    /**
     * loadData and refreshData differ only in the last SuspendLoad argument, 0 versus 1.
     */
    fun loadData() {
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            null,
            SuspendLoad(this, null, 0),
            3,
        )
    }

    fun refreshData() {
        CoroutineLauncher.launch(
            this.viewModelScope,
            null,
            null,
            SuspendLoad(this, null, 1),
            3,
        )
    }

    /**
     * A missing or blank title is logged as New Screener.
     */
    fun sendScreenerClick(action: String) {
        val filterTitle = filterLiveData.value?.viewDetail?.name
        val safeTitle = filterTitle?.takeIf { it.isNotBlank() }
        sendClickEvent(action, safeTitle ?: "New Screener")
    }

    fun saveFilter(filterName: String) {
        val name =
            filterLiveData.value
                ?.viewDetail
                ?.name
        // Unlike sendScreenerClick, this passes the name even when it is null or blank.
        sendClickEvent("Screener-Manage Filter", name)

        val filterUiState = screenerRequest.value
        val viewDetail = filterLiveData.value?.viewDetail
        // The screener id is kept only for a user screener; in every other case null is passed as
        // the id.
        val isQueryMode = viewDetail?.isUserScreener == true
        val screenerId = if (isQueryMode) filterUiState?.screenerId else null

        // Complex queries post the pair (displayQuery or an empty string, filterName) to
        // filterPairLiveData and return, so saveModelLiveData is not posted.
        if (viewDetail?.complexQueryFlag == true) {
            filterPairLiveData.postValue(Pair(viewDetail.displayQuery.orEmpty(), filterName))
            return
        }

        val saveInput =
            SaveScreenerUiModel(
                screenerId,
                isQueryMode,
                viewDetail?.description,
                filterUiState?.filterList,
                viewDetail?.name,
            )

        // filterName travels beside the model in the Pair, not inside it.
        saveModelLiveData.postValue(Pair(saveInput, filterName))
    }

    fun updateSelectedId(id: Int) {
        // Leaves query mode, keeps the current filterType and filterValue, and drops filterList;
        // the new request is set before loadData launches.
        isFilterLoading.setValue(false)

        val currentFilter = screenerRequest.value?.filterType
        val currentFilterValue = screenerRequest.value?.filterValue

        screenerRequest.setValue(
            ScreenerRequestUiModel(
                screenerId = id,
                filterType = currentFilter,
                filterValue = currentFilterValue,
                filterList = null,
            ),
        )

        loadData()
    }

    fun saveScreener() {
        val filterUiState = screenerRequest.value
        // Only an exact false keeps the id, so a null isFilterLoading drops it, whereas
        // buildRequest treats null as not in query mode. Example: a null value gives hasScreenerId
        // false and a null screener id.
        val hasScreenerId = isFilterLoading.value == false
        val viewDetail = filterLiveData.value?.viewDetail

        val saveInput =
            SaveScreenerUiModel(
                if (hasScreenerId) filterUiState?.screenerId else null,
                description = viewDetail?.description,
                filterList = filterUiState?.filterList,
                name = viewDetail?.name,
            )

        saveResultLiveData.postValue(saveInput)
    }

    /**
     * Sets the screener request: a screener id, or else the query filters, with the saved
     * filter's name, type and values.
     */
    fun updateScreenerRequest(
        screenerId: Int? = null,
        queryFilters: List<com.et.reader.screener.model.ScreenerCategoryField>? = null,
        filterName: String? = null,
        filterType: String? = null,
        savedFilter: List<String>? = null,
    ) {
        // A mask of 0 keeps every argument as given; the Kotlin defaults above already supply the
        // nulls.
        updateScreenerRequest(this, screenerId, queryFilters, filterName, filterType, savedFilter, 0)
    }

    companion object {
        @JvmStatic
        fun sendClickEvent(
            eventName: String,
            screenerTitle: String?,
        ) {
            val analyticsTracker = AnalyticsTracker2.getInstance()
            // The title is wrapped in a screener dimension keyed by screener-detail and sent
            // together with eventName.
            val titleValue =
                GADimensions.getScreenerGaDimension("screener-detail", screenerTitle, null)

            AnalyticsTracker2.track(
                "AOS Screener Clicks",
                eventName,
                "",
                titleValue,
                AnalyticsTarget.GA_SELDELIX,
            )
        }

        @JvmStatic
        fun checkBookmarkAndSave(viewModel: ScreenerViewModel) {
            // Despite its name, bookmarkText holds isUserScreener.
            val bookmarkText = viewModel.filterLiveData.value?.viewDetail?.isUserScreener
            val userBookmark = viewModel.isFilterLoading.value
            val screenerId = viewModel.screenerRequest.value?.screenerId
            val isFeatureEnabled = com.et.reader.util.RemoteConfigHelper.getBooleanValue("enable_screener_bookmark")

            // The lookup runs only when the remote flag is on, the screener is not a user
            // screener, isFilterLoading is not true and an id exists; null values for the first
            // two conditions still pass. Every other case posts a false ScreenerBookmarkState at
            // once.
            if (isFeatureEnabled && bookmarkText != true && userBookmark != true && screenerId != null) {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    BookmarkStatusTask(viewModel, screenerId, null, 2),
                    3,
                )
                return
            }

            viewModel.bookmarkLiveData.postValue(ScreenerBookmarkState(false))
        }

        // Bit 1 of defaultsMask drops screenerId, bit 2 drops filterList
        @JvmStatic
        fun updateScreenerRequest(
            viewModel: ScreenerViewModel,
            screenerId: Int?,
            filterList: List<com.et.reader.screener.model.ScreenerCategoryField>?,
            selectedSource: String?,
            filterType: String?,
            filterValue: List<String>?,
            defaultsMask: Int,
        ) {
            // Example: a mask of 3 turns both screenerId and filterList to null, which produces a
            // query request with no filter list.
            val id: Int? = if ((defaultsMask and 1) != 0) null else screenerId
            val filterList2: List<com.et.reader.screener.model.ScreenerCategoryField>? =
                if ((defaultsMask and 2) != 0) null else filterList

            // selectedSource is posted in both branches.
            viewModel.selectedSourceLiveData.postValue(selectedSource)

            // A request by id drops filterList and leaves isFilterLoading unchanged.
            if (id != null) {
                viewModel.screenerRequest.setValue(
                    ScreenerRequestUiModel(
                        screenerId = id,
                        filterType = filterType,
                        filterValue = filterValue,
                        filterList = null,
                    ),
                )
                return
            }
            // isFilterLoading is set true before the request, so a buildRequest call made when
            // screenerRequest changes already sees query mode.
            viewModel.isFilterLoading.setValue(true)
            viewModel.screenerRequest.setValue(
                ScreenerRequestUiModel(
                    screenerId = null,
                    filterType = filterType,
                    filterValue = filterValue,
                    filterList = filterList2,
                ),
            )
        }
    }
}
