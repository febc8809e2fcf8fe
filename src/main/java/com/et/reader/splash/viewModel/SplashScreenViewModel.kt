/*
 * Runs the splash screen's startup network sequence and hands the results to the UI.
 * fetchLaunchData starts the master feed and location calls together on the IO dispatcher. It
 * fetches the root feed only after the master feed succeeds, and starts the secondary feeds only
 * after the root feed succeeds. The overall outcome goes out as a Boolean on a replaying
 * SharedFlow, and feed results go into LiveData holders that are set on the main thread. A
 * MediatorLiveData combines the location and check-feed holders into one readiness flag, and the
 * three single-feed functions re-fetch individual feeds into the same holders.
 */
package com.et.reader.splash.viewModel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.DataResponse
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.LocationResponse
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.SharedFlow

class SplashScreenViewModel : ViewModel() {

    /**
     * Every fetch in this class goes through this property, so whatever instance is assigned here
     * serves all later calls.
     */
    var repository: SplashScreenRepository = SplashScreenRepository()

    // 1. Signal for all core data
    private val _isLaunchDataFetched = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
    /**
     * With replay = 1, a collector that subscribes after the sequence has finished still receives
     * the last outcome. The extra buffer slot gives tryEmit room, since it is called from a
     * coroutine and never suspends.
     */
    val isLaunchDataFetched: SharedFlow<Boolean> = _isLaunchDataFetched.asSharedFlow()

    // 2. LiveData holders
    private val _locationData = SingleLiveEvent<DataResponse<LocationResponse?>>()
    val locationData: LiveData<DataResponse<LocationResponse?>> = _locationData
    /**
     * Unlike its neighbours, this is a plain MutableLiveData, so the latest LHS result stays
     * available to any observer that attaches later.
     */
    private val _lhsFeedData = MutableLiveData<DataResponse<SectionFeedItems>>()
    val lhsFeedData: LiveData<DataResponse<SectionFeedItems>> = _lhsFeedData
    private val _footerFeedData = SingleLiveEvent<DataResponse<SectionFeedItems>>()
    val footerFeedData: LiveData<DataResponse<SectionFeedItems>> = _footerFeedData
    private val _homeTabsFeedData = SingleLiveEvent<DataResponse<SectionFeedItems>>()
    val homeTabsFeedData: LiveData<DataResponse<SectionFeedItems>> = _homeTabsFeedData
    private val _checkFeedData = SingleLiveEvent<DataResponse<CheckFeedItems>>()
    val checkFeedData: LiveData<DataResponse<CheckFeedItems>> = _checkFeedData

    // -----------------------------------------------------------------------------------
    // MEDIATOR LOGIC: Track CheckFeed and Location as the ONLY dependencies
    // -----------------------------------------------------------------------------------
    // Convenience flags for tracking state inside the Mediator
    private var hasLocationSuccess = false
    /**
     * These flags hold the last known outcome of each source. fetchLaunchData resets them at the
     * start of every run, and only the mediator callbacks below set them.
     */
    private var hasCheckFeedSuccess = false

    // Mediator: Fires true only when ALL conditions are met.
    private val _checkFeedAndLocationComplete = MediatorLiveData<Boolean>()
    /**
     * Each time either source changes, the AND is recomputed from both flags. Example: location
     * Success followed by check feed Error gives false, and a later Success for the check feed
     * gives true. The mediator only observes its sources while it has an active observer, and it
     * has no value until one of them emits.
     */
    val checkFeedAndLocationComplete: LiveData<Boolean> = _checkFeedAndLocationComplete.apply {

        // 1. Observe Location
        addSource(locationData) { result ->
            hasLocationSuccess = (result is DataResponse.Success)
            // Re-run combined check whenever location updates
            _checkFeedAndLocationComplete.value = hasLocationSuccess && hasCheckFeedSuccess
        }

        // 2. Observe CheckFeed
        addSource(checkFeedData) { result ->
            hasCheckFeedSuccess = (result is DataResponse.Success)
            // Re-run combined check whenever checkfeed updates
            _checkFeedAndLocationComplete.value = hasLocationSuccess && hasCheckFeedSuccess
        }
    }

    /**
     * Orchestrates the initial set of network calls:
     * 1. Set up dependencies asynchronously.
     * 2. Await core API results individually.
     * 3. Signal success/failure via the Flow once the root feed is available.
     */
    @SuppressLint("UnclosedTrace")
    fun fetchLaunchData() {
        // The work runs on IO, so every LiveData setValue below is wrapped in
        // withContext(Dispatchers.Main).
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Reset success flags for fresh run
                hasLocationSuccess = false
                hasCheckFeedSuccess = false

                // 1. Kick off the asynchronous calls

                // MasterFeed
                val masterFeedDeferred: Deferred<DataResponse<MasterFeedItems>> = async {
                    // Both async blocks are children of this launch, so they run concurrently.
                    // Location is awaited only at the very end, which means its call overlaps the
                    // whole master, root and secondary chain.
                    repository.fetchMasterFeed()
                }

                // Location
                val locationDeferred: Deferred<DataResponse<LocationResponse?>> = async {
                    repository.fetchLocation()
                }


                // --- STEP 1: Critical Blocking Call (Master Feed) ---
                val masterState = masterFeedDeferred.await()

                // Any result other than Success counts as a failure here. The root and secondary
                // feeds are skipped, but location is still awaited and published further down.
                if (masterState !is DataResponse.Success) {

                    Log.e("SplashScreen", "Master feed fetch failed: ${masterState::class.simpleName}")
                    _isLaunchDataFetched.tryEmit(false)

                } else {

                    // --- STEP 2: Critical Blocking Call (Root Feed) ---
                    val rootState = repository.fetchRootFeed()

                    // true is emitted before the secondary feeds are requested, so a collector can
                    // move on while those feeds are still loading.
                    if (rootState is DataResponse.Success) {
                        // !!! FINAL SUCCESS SIGNAL !!!
                        _isLaunchDataFetched.tryEmit(true)

                        // --- STEP 3: Secondary Calls ---
                        // These are only kicked off after the critical Root Feed succeeds.

                        val checkFeedDeferred = async { repository.fetchCheckFeed() }
                        // All seven secondary requests start at once. If any of them throws, its
                        // await rethrows into the catch below, which emits false after the true
                        // already sent, so the replayed value becomes false.
                        val adFeedDeferred = async { repository.fetchAdFeed() }
                        val messageConfigDeferred = async { repository.fetchMessageConfig() }
                        val masterClassBannerDeferred = async { repository.fetchMasterClassBanner() }
                        val lhsFeedDeferred = async { repository.fetchLhsFeed() }
                        val footerFeedDeferred = async { repository.fetchFooterFeed() }
                        val marketStatusDeferred = async { repository.fetchMarketStatus() }

                        // Wait for all secondary calls
                        val checkFeedResult = checkFeedDeferred.await()
                        val lhsFeedResult = lhsFeedDeferred.await()
                        val footerFeedResult = footerFeedDeferred.await()

                        // The results of these four calls are discarded. Awaiting them still
                        // delays publishing the three LiveData values until the slowest of all
                        // seven calls finishes.
                        adFeedDeferred.await()
                        messageConfigDeferred.await()
                        masterClassBannerDeferred.await()
                        marketStatusDeferred.await()

                        // Set the LiveData values on the main thread
                        withContext(Dispatchers.Main) {
                            // Setting the check-feed holder is what drives the mediator's
                            // check-feed side.
                            _checkFeedData.value = checkFeedResult // Set LiveData
                            _lhsFeedData.value = lhsFeedResult     // Set LiveData
                            _footerFeedData.value = footerFeedResult // Set LiveData
                        }

                        Log.d("SplashScreen", "Secondary feeds fetched.")

                    } else {
                        // If the critical root feed failed with an error, emit false
                        if (rootState is DataResponse.Error) {
                            Log.e("SplashScreen", "Root feed fetch failed: ${rootState.error}")
                            _isLaunchDataFetched.tryEmit(false)
                        } else {
                            // For any DataResponse subtype other than Success or Error, this run
                            // emits nothing on the flow.
                            Log.d("SplashScreen", "Root feed state: ${rootState::class.simpleName}")
                        }
                    }
                }

                // 4. Await Location
                val locationResult = locationDeferred.await()
                // Location is published on every path that reaches here, including master or root
                // failure, so the mediator can receive location without ever receiving a check
                // feed.
                withContext(Dispatchers.Main) {
                    _locationData.value = locationResult
                }
                Log.d("SplashScreen", "Location fetch state: ${locationResult::class.simpleName}")


            } catch (e: Exception) {
                Log.e("SplashScreen", "Error in launch data fetch sequence: ${e.message}")
                // This catches failures thrown by any await or repository call in the sequence,
                // and also a cancellation of the scope, since that is an Exception too.
                _isLaunchDataFetched.tryEmit(false)
                // Catch all errors and fail the startup signal
            }
        }
    }

    // Functions for individual, re-triggered calls
    fun fetchLhsFeed() {
        // Each call launches its own coroutine, so overlapping calls can finish in any order and
        // the last one to write wins.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result: DataResponse<SectionFeedItems> = repository.fetchLhsFeed()
                withContext(Dispatchers.Main) { _lhsFeedData.value = result }
                Log.d("SplashScreen", "LHS Feed fetch state: ${result::class.simpleName}")
            } catch (e: Exception) {
                Log.e("SplashScreen", "Error in LHS Feed fetch: ${e.message}")
                // postValue is used because this catch block runs off the main thread. The wrapped
                // message may be null.
                _lhsFeedData.postValue(DataResponse.Error(e.message))
            }
        }
    }

    fun fetchFooterFeed() {
        // Follows the same pattern as fetchLhsFeed, writing to the footer holder that
        // fetchLaunchData also fills.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result: DataResponse<SectionFeedItems> = repository.fetchFooterFeed()
                withContext(Dispatchers.Main) { _footerFeedData.value = result }
                Log.d("SplashScreen", "Footer Feed fetch state: ${result::class.simpleName}")
            } catch (e: Exception) {
                Log.e("SplashScreen", "Error in Footer Feed fetch: ${e.message}")
                _footerFeedData.postValue(DataResponse.Error(e.message))
            }
        }
    }

    fun fetchHomeTabsFeed() {
        // The home-tabs holder is filled only by this function, because fetchLaunchData never
        // requests it.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result: DataResponse<SectionFeedItems> = repository.fetchHomeTabsFeed()
                withContext(Dispatchers.Main) { _homeTabsFeedData.value = result }
                Log.d("SplashScreen", "Home Tabs Feed fetch state: ${result::class.simpleName}")
            } catch (e: Exception) {
                Log.e("SplashScreen", "Error in Home Tabs Feed fetch: ${e.message}")
                _homeTabsFeedData.postValue(DataResponse.Error(e.message))
            }
        }
    }
}
