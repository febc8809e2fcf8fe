/*
 * Loads live-stream data for two screens into two LiveData holders and runs a one-second
 * main-thread countdown that reloads the list by itself. fetchLiveStreamData reports each step (no
 * internet, loading, data or error) through a DataResponse wrapper. fetchLiveStreamList replaces
 * the list value only when results arrive. The countdown shares mHandler, secondsLeft,
 * refreshSeconds and apiUrl with the runnable, so apiUrl must be set before initTimerToRefreshData
 * for ticks to fetch anything, and removeTimerToRefreshData stops the countdown.
 */
package com.et.reader.views.liveStream

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.market.views.livestream.LiveStreamParams
import com.et.market.views.livestream.LiveStreamRepository
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class LiveStreamViewModel : ViewModel() {
    private val liveStreamRepository = LiveStreamRepository()
    /**
     * Holds list results and is written only by fetchLiveStreamList.
     */
    private var liveStreamResponseData = MutableLiveData<LiveStreamDataResponse>()
    private var marketLiveStreamResponseData = MutableLiveData<DataResponse<*>>()

    /**
     * True while the refresh countdown is meant to run; set in initTimerToRefreshData and cleared
     * in removeTimerToRefreshData.
     */
    var isTimerInitialised: Boolean = false
    var mHandler: Handler? = null
    var apiUrl: String? = null
    /**
     * Length of one refresh cycle in one-second ticks; secondsLeft counts down from it and is 0
     * when no cycle is running.
     */
    var refreshSeconds: Int = 15
    var secondsLeft = 0

    fun fetchLiveStreamData(
        url: String,
        params: LiveStreamParams,
        isRefresh: Boolean
    ) {

        viewModelScope.launch {
            try {
                // Without network the steps end at NoInternet and the repository is never called.
                if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
                    marketLiveStreamResponseData.postValue(DataResponse.NoInternet<Any>())
                } else {
                    marketLiveStreamResponseData.postValue(DataResponse.Loading<Any>())
                    val response =
                        liveStreamRepository.fetchLiveStreamData(url, params) as DataResponse<*>?
                    val dataResponse = response?.data as LiveStreamDataResponse?
                    dataResponse?.let {
                        // The flag travels on the data object so observers can tell a timed
                        // refresh from the first load.
                        dataResponse.isRefreshed = isRefresh
                        marketLiveStreamResponseData.postValue(response)
                    } ?: run {
                        marketLiveStreamResponseData.postValue(
                            DataResponse.Error<Any>(
                                ETApplication.mInstance.getString(R.string.no_data_found)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                marketLiveStreamResponseData.postValue(
                    DataResponse.Error<Any>(
                        ETApplication.mInstance.getString(R.string.no_data_found)
                    )
                )
            }
        }
    }

    fun fetchLiveStreamList(
        url: String,
        params: LiveStreamParams,
        isRefresh: Boolean
    ) {
        viewModelScope.launch {
            try {
                // A null or differently typed response makes this cast throw; the catch only
                // prints it, so the previous value stays.
                val response =
                    liveStreamRepository.fetchLiveStreamListData(url, params) as LiveStreamDataResponse
                if (response.result != null && response.result!!.isNotEmpty()) {
                    response.isRefreshed = isRefresh
                    // Direct assignment instead of postValue; viewModelScope runs on the main
                    // thread, where setting the value is allowed.
                    liveStreamResponseData.value = response
                } else {
                    // Empty results clear the list on the object already held without setting a
                    // new value, so observers are not called for this change.
                    liveStreamResponseData.value?.result = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getLiveStreamData(): LiveData<LiveStreamDataResponse> {
        return liveStreamResponseData
    }

    fun getMarketLiveStreamData(): LiveData<DataResponse<*>> {
        return marketLiveStreamResponseData
    }

    fun initTimerToRefreshData() {
        isTimerInitialised = true

        // Created lazily and kept for the ViewModel's life; the runnable and both stop methods
        // also create it when it is missing.
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }

        // Removes any pending tick and resets secondsLeft, so repeated calls leave a single
        // pending tick and a restart begins a full cycle.
        removeCallBacksFromHandler()

        mHandler!!.postDelayed(mRefreshRunnable, 1000)
        isTimerInitialised = true
    }

    // Ticks every second; reloads the list each time the countdown reaches zero.
    private val mRefreshRunnable: Runnable = object : Runnable {
        override fun run() {
            // With refreshSeconds 15, the first tick turns 0 into 15 and then 14, the fifteenth
            // tick reaches 0 and fetches, and the next tick restarts at 15, so the list reloads
            // every 15 seconds.
            if (secondsLeft == 0) {
                secondsLeft = refreshSeconds
            }
            secondsLeft--
            if (secondsLeft == 0) {
                // With no URL the countdown keeps running but fetches nothing.
                apiUrl?.let {
                    fetchLiveStreamList(
                        it,
                        Utils.getLiveStreamParams(),
                        true
                    )
                }
            }
            if (mHandler == null) mHandler = Handler(Looper.getMainLooper())
            // Removing first keeps exactly one pending post of this runnable.
            mHandler!!.removeCallbacks(this)
            mHandler!!.postDelayed(this, 1000)
        }
    }

    fun removeCallBacksFromHandler() {
        secondsLeft = 0
        if (mHandler == null) mHandler = Handler(Looper.getMainLooper())
        mHandler!!.removeCallbacks(mRefreshRunnable)
    }

    fun removeTimerToRefreshData() {
        isTimerInitialised = false
        secondsLeft = 0
        if (mHandler == null) mHandler = Handler(Looper.getMainLooper())
        mHandler?.removeCallbacks(mRefreshRunnable)
        // Clears every pending message on this handler, not only the refresh tick.
        mHandler?.removeCallbacksAndMessages(null)
    }

}
