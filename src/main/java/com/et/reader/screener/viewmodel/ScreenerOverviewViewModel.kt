/*
 * Loads screener data through the repository and exposes it as LiveData for the UI, using three
 * fetch paths. The home path posts a DataResponse to homeScreenLiveData. The paged collection path
 * keeps the last page response in screenerCollectionListResponse to work out the next page. It
 * posts page one to the swap event and later pages to the add event. The overview path inserts
 * configured static and video widgets into the collection list before publishing it. The
 * collection and overview paths share the progress and error LiveData, and a helper reads a text
 * asset.
 */
package com.et.reader.screener.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.model.ScreenerCollectionListResponse
import com.et.reader.screener.model.ScreenerMasterList
import com.et.reader.screener.repository.ScreenerOverviewRepository
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import com.et.reader.activities.R
import kotlinx.coroutines.launch
import java.io.IOException

class ScreenerOverviewViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Internal and mutable, so code in the same module can replace it; every fetch reads it at
     * call time.
     */
    internal var repository: ScreenerOverviewRepository = ScreenerOverviewRepository()
    val appContext: Application = application
    val homeScreenLiveData: LiveData<DataResponse<ArrayList<ScreenerCollection>>> get() = homeScreenLD
    private val homeScreenLD = MutableLiveData<DataResponse<ArrayList<ScreenerCollection>>>()
    private val screenListData = MutableLiveData<List<ScreenerCollection>>()
    val screenerCollectionData: LiveData<List<ScreenerCollection>> get() = screenListData
    private val screenerCollectionName = MutableLiveData<String>()
    val collectionName: LiveData<String> get() = screenerCollectionName
    private val screenerCollectionDesc = MutableLiveData<String>()
    val collectionDesc: LiveData<String> get() = screenerCollectionDesc
    private val _isShareVisible = MutableLiveData<Boolean>()
    private val _loadMoreEnded = MutableLiveData<Boolean>()
    private val _showScreenProgress = MutableLiveData<Boolean>()
    val showScreenProgress: LiveData<Boolean> = _showScreenProgress
    private val _showError = SingleLiveEvent<Exception>()
    val showError: LiveData<Exception> get() = _showError
    val isShareVisible: LiveData<Boolean> get() = _isShareVisible
    val loadMoreEnded: LiveData<Boolean> get() = _loadMoreEnded
    private val _loadMoreCompleteWithError = SingleLiveEvent<Boolean>()
    val loadMoreCompleteWithError: LiveData<Boolean> = _loadMoreCompleteWithError
    /**
     * Holds the last fetched page response, and its pagesummary decides the next page to request;
     * clearing its value makes the next call start again at page 1.
     */
    var screenerCollectionListResponse = MutableLiveData<ScreenerCollectionListResponse>()
    private val screenCollectionListSwapData = SingleLiveEvent<List<ScreenerMasterList?>?>()
    private val screenCollectionListAddData = SingleLiveEvent<List<ScreenerMasterList?>?>()
    val collectionListSwapData: LiveData<List<ScreenerMasterList?>?>
        get() = screenCollectionListSwapData
    val collectionListAddData: LiveData<List<ScreenerMasterList?>?>
        get() = screenCollectionListAddData

    /**
     * Updated only after a page whose first collection has a non-empty master list has been
     * posted.
     */
    var currentPageNo: Int = 0

    /**
     * Without connectivity it posts NoInternet and makes no request; otherwise it asks for
     * overview data with no item count and the given url.
     */
    fun fetchDataForHomeScreener(context: Context,count: Int?=null,url:String="") {
        viewModelScope.launch {
        if (!Utils.hasInternetAccess(context)) {
            homeScreenLD.postValue(DataResponse.NoInternet())
            return@launch
        }


        val result = repository.getScreenOverviewData(null,url)
        // A failed result becomes an Error with the no_data_found text; a success with master info
        // posts Success, but nothing is posted if getScreenerCollectionList returns null.
        result.exceptionOrNull()?.let {
            homeScreenLD.postValue(DataResponse.Error(context.getString(R.string.no_data_found)))
        } ?: result.getOrNull()
            .let {
                if(it?.datainfo?.screenerCollectionMasterInfo!=null){
                    it.datainfo?.screenerCollectionMasterInfo!!.getScreenerCollectionList()?.let { it1 ->
                        homeScreenLD.postValue(
                            DataResponse.Success(
                                it1
                            )
                        )
                    }
                }else{
                    homeScreenLD.postValue(DataResponse.Error(context.getString(R.string.no_data_found)))
                }

            }
        }
    }

    fun fetchDataForScreenerCollectionList(
        id: Int,
        typeID: Int?
    ) {
        // With no response yet, nextPageNo is 1 and totalPages 1, so page 1 is fetched. After page
        // 2 of 5 it becomes 3. After page 5 of 5 it becomes 6, skips the request and sets
        // loadMoreEnded to false.
        val nextPageNo = screenerCollectionListResponse.value?.pagesummary?.pageno?.plus(1) ?: 1
        val totalPages = screenerCollectionListResponse.value?.pagesummary?.totalpages ?: 1
        if (nextPageNo <= totalPages) {
            viewModelScope.launch {
                _showScreenProgress.postValue(true)
                // Setting value directly is allowed because viewModelScope runs this block on the
                // main dispatcher.
                _loadMoreEnded.value = true
                if (nextPageNo > totalPages) {
                    _showScreenProgress.postValue(false)
                    return@launch
                }
                val result = repository.getScreenCollectionListData(id, typeID,nextPageNo)
                result.exceptionOrNull()?.let {
                    // How the error is reported depends on whether this was the first page or a
                    // later one.
                    handleFetchScreenerCollectionError(nextPageNo,it)
                }
                    ?: result.getOrNull().let { screenerCollectionListResponse ->
                        this@ScreenerOverviewViewModel.screenerCollectionListResponse.value = screenerCollectionListResponse
                        // The response is stored before its content is checked, so the next call
                        // pages on from it even when it carried no data. A null result clears the
                        // stored value and restarts at page 1.
                        if (screenerCollectionListResponse?.datainfo?.screenerCollectionMasterInfo!=null&&
                            screenerCollectionListResponse.datainfo?.screenerCollectionMasterInfo!!.
                            listScreenerCollectionMasterDataInfo?.isNotEmpty() == true) {
                            // Only the first entry of the collection master list is used; later
                            // entries are ignored.
                            val temp = screenerCollectionListResponse.datainfo?.screenerCollectionMasterInfo!!
                                .listScreenerCollectionMasterDataInfo!![0]
                            // An empty master list in that entry posts nothing and raises no
                            // error, leaving the current list as it is.
                            if(temp.listScreenerMaster.isNotEmpty()){
                                screenerCollectionName.value = temp.collectionName
                                screenerCollectionDesc.value = temp.collectionDescription
                                // Sharing is shown only when the remote flag enable_screener_share
                                // is on and the collection type id is 1.
                                _isShareVisible.postValue(RemoteConfigHelper.getBooleanValue("enable_screener_share")&&temp.collectionTypeId == 1)
                                val listScreenMasterList = temp.listScreenerMaster
                                currentPageNo = nextPageNo
                                // Page 1 replaces the displayed list through the swap event; every
                                // later page is appended through the add event.
                                if (
                                    nextPageNo == 1) {
                                    screenCollectionListSwapData.postValue(listScreenMasterList)
                                } else {
                                    screenCollectionListAddData.postValue(listScreenMasterList)
                                }
                            }

                        }else{
                            // Missing or empty collection info is reported as a failure with a
                            // bare RuntimeException.
                            handleFetchScreenerCollectionError(nextPageNo,RuntimeException())
                        }


                    }

                // Runs after both the success and error branches, so the progress indicator is
                // always cleared once the request returns.
                _showScreenProgress.postValue(false)
            }
        }else{
            _loadMoreEnded.value = false
        }
    }

    /**
     * A first-page failure is shown as a screen error, while a later-page failure only signals the
     * load-more to stop and keeps the rows already shown.
     */
    private fun handleFetchScreenerCollectionError(nextPage: Int, exception: Throwable) {
        if (nextPage == 1){
            _showError.postValue(exception as Exception?)
        }else{
            _loadMoreCompleteWithError.postValue(true)
        }
    }

    fun fetchDataForScreenerOverview(count: Int?=null,url:String="") {
        viewModelScope.launch {
        _showScreenProgress.postValue(true)
        val screenerItemCount = RootFeedManager.getInstance().screenerItemCount
        // The item count comes from the root feed configuration, and the url keeps its default
        // value.
        val result = repository.getScreenOverviewData(screenerItemCount)
        result.exceptionOrNull()?.let {

            _showError.postValue(it as Exception?)
        }
            ?: result.getOrNull()
                .let { masterResponse ->
                    if(masterResponse?.datainfo?.screenerCollectionMasterInfo!=null){
                        // The list is handed to listForScreenerOverview, which inserts the widgets
                        // into this same list before publishing it.
                        var screenerCollectionList: ArrayList<ScreenerCollection>? = masterResponse.datainfo?.screenerCollectionMasterInfo!!.getScreenerCollectionList()
                        screenerCollectionList?.let { it1 -> listForScreenerOverview(it1) }
                    }else{
                        // Missing master info publishes an empty list rather than an error.
                        screenListData.value = listOf()
                    }
                }
        _showScreenProgress.postValue(false)
        }
    }

    // Inserts the configured static and video widgets at their feed positions, or appends them when no valid position is set.
    private fun listForScreenerOverview(screenerCollectionList: ArrayList<ScreenerCollection>) {
            var posOfStaticWidget: Int?
            var staticWidget = ScreenerCollection()
            var screenerStaticWidget = RootFeedManager.getInstance().screenerStaticWidget
            if (screenerStaticWidget!=null) {
                // A position of "2" with five collections inserts the widget at index 2. A
                // position of "7", or a non-numeric one, appends it to the end.
                posOfStaticWidget = screenerStaticWidget.position?.toIntOrNull()
                staticWidget.collectionType = screenerStaticWidget.type
                staticWidget.dataContent = screenerStaticWidget.content
                staticWidget.collectionOrder = posOfStaticWidget
                if (posOfStaticWidget != null && screenerCollectionList.size > posOfStaticWidget) {
                    screenerCollectionList.add(posOfStaticWidget,staticWidget)
                } else {
                    screenerCollectionList.add(staticWidget)
                }
            }
            // The static widget is already in the list, so the video position counts it. With four
            // collections, a static widget at 1 and a video at 3, the video lands after three
            // original items.
            var screenerVideoWidget = RootFeedManager.getInstance().screenerVideoWidget
            if (screenerVideoWidget!=null) {
                var videoPos = screenerVideoWidget.position?.toIntOrNull()
                var localVideoWidget = ScreenerCollection()
                localVideoWidget.collectionName = screenerVideoWidget.content?.title
                localVideoWidget.collectionType = screenerVideoWidget.type
                localVideoWidget.videoContent = screenerVideoWidget.content
                localVideoWidget.collectionOrder = videoPos
                if (videoPos != null && screenerCollectionList.size > videoPos) {
                    screenerCollectionList.add(videoPos, localVideoWidget)
                } else {
                    screenerCollectionList.add(localVideoWidget)
                }
            }
        // Assigned with value, which is valid here because this runs inside the main-dispatcher
        // coroutine of fetchDataForScreenerOverview.
        screenListData.value = screenerCollectionList
    }

    fun getJsonDataFromAsset(context: Context,fileName:String): String? {
        var jsonString:String?
        try {
            // Reads the whole asset as text, and use closes the reader even if reading fails.
            jsonString =  context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            // Any IOException is printed and turned into a null result, so callers must handle
            // null instead of catching an exception.
            return null
        }
        return  jsonString
    }


}
