/*
 * Pages scrip data for a scrip view screen and toggles individual scrips in and out of a
 * watchlist. fetchScripDetails works out the next page number from the last posted detail and asks
 * the repository for that page. It appends the results to one shared list and reports an empty
 * first page, a failed first page or a failed later page through separate LiveData. refresh clears
 * that state so the next fetch starts again at page 1. onAddClick chooses follow or unfollow from
 * WatchlistHelper and launches the request, whose outcome is posted as a success event or an error
 * message, each paired with the row position.
 */
package com.et.reader.scrip_view_component

import com.et.reader.base.fold
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.exception.NoContentException
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.PropertiesModel
import com.et.reader.repository.FollowRepository
import com.et.reader.scrip_view_component.data.ScripComponentRepo
import com.et.reader.scrip_view_component.data.ScripComponentRepoImpl
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.util.Segement
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@StabilityInferred(parameters = 0)
class ScripPageFragmentViewModel : ViewModel() {
    /**
     * Set only by onAddClick; handleActivityResult checks isInitialized first because no row may
     * have been clicked yet.
     */
    private lateinit var model: ScripDetailUiModel
    private var mRepository: ScripComponentRepo = ScripComponentRepoImpl()

    private val _scripViewDetail: MutableLiveData<ScripViewDetailUiModel?> = MutableLiveData()
    val scripViewDetail: LiveData<ScripViewDetailUiModel?>
        get() = _scripViewDetail

    private val followRepository: FollowRepository = FollowRepository()

    private val _scripList = MutableLiveData<MutableList<ScripDetailUiModel>?>(mutableListOf())
    val scripList: LiveData<MutableList<ScripDetailUiModel>?>
        get() = _scripList

    var mScripViewId: Int = 0
    var mScripViewName: String = ""
    /**
     * Compares the current page with the total page count, so page 3 of 3 gives true. It is also
     * true when the detail or its page summary is null, because both sides are then null; this
     * includes the moment right after refresh.
     */
    val loadMoreEndReached get() = _scripViewDetail.map { it?.pageSummary?.pageno == it?.pageSummary?.totalpages }

    /**
     * Set only when a page after the first fails to load.
     */
    private val _loadMoreCompleteWithError = SingleLiveEvent<Boolean>()
    val loadMoreCompleteWithError: LiveData<Boolean> get() = _loadMoreCompleteWithError

    private val _showError = MutableLiveData<Exception?>()
    val showError: LiveData<Exception?> get() = _showError

    private val _showErrorSnackBar = SingleLiveEvent<Exception>()
    val showErrorSnackBar: LiveData<Exception> get() = _showErrorSnackBar

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _followSuccessEvent = SingleLiveEvent<Pair<Boolean, Int>>()
    private val _unfollowSuccessEvent = SingleLiveEvent<Pair<Boolean, Int>>()
    private val _errorEvent = SingleLiveEvent<Pair<String, Int>>()


    val followSuccessEvent: LiveData<Pair<Boolean, Int>> = _followSuccessEvent
    val unfollowSuccessEvent: LiveData<Pair<Boolean, Int>> = _unfollowSuccessEvent
    val errorEvent: LiveData<Pair<String, Int>> = _errorEvent

    /**
     * Stays -1 until onAddClick runs; handleActivityResult passes it on to followTag.
     */
    private var scripPosition = -1

    // Shows the full-screen loader only while the first page is being loaded
    private fun updateLoadingLiveData(isLoading: Boolean, currentPage: Int?) {
        // For example (true, 1) posts true, (true, 2) posts false and the closing call (false,
        // null) posts false, so later pages never show the full-screen loader.
        _isLoading.postValue(isLoading && currentPage == 1)
    }

    fun setScripViewId(scripViewId: Int) {
        mScripViewId = scripViewId
    }

    fun setScripViewName(scripViewName: String) {
        mScripViewName = scripViewName
    }

    fun refresh(scripRequestData: Any?) {
        // Clearing the detail makes the next fetchScripDetails call start again from page 1, on an
        // empty list.
        _scripViewDetail.value = null
        // The list is cleared in place and not reposted, so observers only see the change at the
        // next postValue.
        _scripList.value?.clear()
    }

    fun fetchScripDetails(
        scripType: Utils.ScripHolderType?,
        scripRequestData: Any?,
        scripUrl: String
    ) {
        viewModelScope.launch {

            // A null detail gives page 1; a detail whose pageno is 2 gives page 3.
            val pageNumber = (_scripViewDetail.value?.pageSummary?.pageno ?: 0) + 1
            updateLoadingLiveData(true, pageNumber)

            val scripData = mRepository.loadScrips(
                scripType,
                scripUrl,
                mScripViewId,
                pageNumber,
                scripRequestData
            )

            scripData.fold(

                onSuccess = { scripModel1 ->
                    val scripModel = scripModel1 as ScripViewDetailUiModel
                    if (pageNumber == 1 && scripModel.dataList.isEmpty()) {
                        _showError.postValue(NoContentException())
                    } else {
                        _showError.postValue(null)
                        // Posting this detail advances the page number that the next fetch reads.
                        _scripViewDetail.postValue(scripModel)
                        // On the last page, for example pageno 5 of totalpages 5, one disclaimer
                        // row is added after the data so that it ends the list. This also happens
                        // when the page summary is missing, because both sides are then null.
                        if (scripModel.pageSummary?.totalpages == scripModel.pageSummary?.pageno) {
                            scripModel.dataList = scripModel.dataList +
                                ScripDetailUiModel(
                                    isDisclaimerView = true
                                )
                        }

                        // Rows are appended to the same list instance, which is then reposted, so
                        // observers receive the accumulated rows of every page loaded so far.
                        val currentList = _scripList.value
                        currentList?.addAll(scripModel.dataList)
                        _scripList.postValue(currentList)
                    }
                },

                onFailure = { exception ->
                    if (pageNumber == 1) {
                        _showError.postValue(exception)
                    } else {
                        _loadMoreCompleteWithError.postValue(true)
                        _showErrorSnackBar.postValue(exception)
                    }
                }
            )

            // Runs after either branch, and the null page makes the posted value false.
            updateLoadingLiveData(false, null)
        }
    }

    // ================= FOLLOW / UNFOLLOW =================

    fun onAddClick(model: ScripDetailUiModel, action: Int, position: Int) {
        this.model = model
        scripPosition = position

        // A row without a scripId does nothing: no request is made and no analytics event is sent.
        val msId = model.scripId
        msId?.let { id ->
            val isAdded = WatchlistHelper.contains(
                id.toString(),
                model.scripType
            )

            // This branch both launches the request and picks the analytics event name. The
            // request runs in a coroutine, so the event is tracked before its outcome is known.
            val addRemoveParm = if (isAdded) {
                unFollowTag(id.toString(), model.scripType, position)
                "Add to watchlist"
            } else {
                followTag(id.toString(), model.scripType, position)
                "Remove From watchlist"
            }
            // Falls back to "New Screener" when the view name is null or blank.
            val viewName = _scripViewDetail.value?.viewDetail?.name.takeIf {!it.isNullOrBlank() }?:"New Screener"
            AnalyticsTracker.getInstance().trackEvent(addRemoveParm,"Screener Page",model.scripName,GADimensions.getScreenerGaDimension("screener-detail",viewName,model.scripName?:"",id.toString()),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Follows the model remembered from the last onAddClick at its saved position,
            // whatever the resultCode.
            9001 -> {
                if (::model.isInitialized) {
                    model.scripId?.let {
                        followTag(it.toString(), model.scripType, scripPosition)
                    }
                }
            }
        }
    }

    private fun followTag(msId: String, companyType: String?, position: Int) {
        viewModelScope.launch {

            val result = followRepository.followTag(msId, companyType = companyType)
            // Success is only tracked and reported; it does not update the local watchlist state
            // here.
            result.fold(
                onSuccess = {
                    // ================= ANALYTICS =================
                    Segement.updateWatchlistEvent(
                        "Track",
                        PropertiesModel("Add Transaction", "Stocks")
                    )
                    _followSuccessEvent.value = Pair(true, position)
                },
                onFailure = {
                    handleError(it, position)
                }
            )
        }
    }

    private fun unFollowTag(msId: String, companyType: String?, position: Int) {
        viewModelScope.launch {

            val result = followRepository.unfollowTag(msId, companyType = companyType)
            result.fold(
                onSuccess = {
                    _unfollowSuccessEvent.value = Pair(true, position)
                },
                onFailure = {
                    handleError(it, position)
                }
            )
        }
    }

    /**
     * Maps the error to a user message and pairs it with the row position. Timeouts and unknown
     * hosts both give the offline message, and any other throwable gives the generic one.
     */
    private fun handleError(throwable: Throwable, position: Int) {

        val message = when (throwable) {
            is SocketTimeoutException -> {
                "Seems you are offline. Please check your network connection."
            }

            is UnknownHostException -> {
                "Seems you are offline. Please check your network connection."
            }

            else -> {
                "Oops, something went wrong. Please try after sometime."
            }
        }

        _errorEvent.value = Pair(message, position)

    }

}
