/*
 * Finds the reader's geolocation, classifies it as EU, CCPA or neither, records the result in
 * RootFeedManager and shared preferences, and tells a listener. The network call runs on the IO
 * dispatcher. When the API returns null, the last saved response is used instead. Each outcome is
 * logged to analytics, then the work switches to the main thread to fire at most one callback. On
 * any exception both flags are cleared, and only the failure callback may fire.
 */
package com.et.reader.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.Interfaces
import com.et.reader.models.LocationResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationViewModel : ViewModel() {

    /**
     * Built lazily, so the API service is created on the first loadLocation call.
     */
    internal val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    fun loadLocation(listener: Interfaces.OnLocationResponseListener?, sendOnlyEUCallback: Boolean = false) {
        // Each call makes its own IO scope, so the fetch and the preference writes run off the
        // main thread.
        val customScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        viewModelScope.launch {
            withContext(customScope.coroutineContext) {
                // Labels the data source in analytics events. It stays empty if the call throws
                // before either branch assigns it.
                var locationText = ""
                try {
                    val apiResponse = retrofitApiInterface.getLocationData(RootFeedManager.getInstance().getLocationUrl())
                    val locationResponse = if (apiResponse != null) {
                        RootFeedManager.getInstance().setLocationResponse(apiResponse)
                        locationText = "Location from API"
                        apiResponse
                    } else {
                        locationText = "Location from Saved response"
                        RootFeedManager.getInstance().getLocationResponse()
                    }

                    // A null or empty geolocation counts as non-EU and is logged as a failure, not
                    // as a NonEU event.
                    if (TextUtils.isEmpty(locationResponse?.geolocation)) {
                        RootFeedManager.getInstance().setLocationFromEU(false)
                        AnalyticsTracker.getInstance().trackEvent("EuApi", "EU", "Fail || Location is empty || $locationText", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000)
                    } else if (RootFeedManager.getInstance().checkLocationIfEUEnabled(locationResponse?.geolocation)) {
                        RootFeedManager.getInstance().setLocationFromEU(true)
                        AnalyticsTracker.getInstance().trackEvent("EuApi", "EU", "${locationResponse?.geolocation} || $locationText", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000)
                    } else {
                        AnalyticsTracker.getInstance().trackEvent("EuApi", "NonEU", "${locationResponse?.geolocation} || $locationText", null, AnalyticsTracker.AnalyticsStrategy.SELDELIX, 3000)
                        RootFeedManager.getInstance().setLocationFromEU(false)
                    }
                    // The CCPA check is made separately from the EU result and uses the whole
                    // response, so both flags can be true together.
                    RootFeedManager.getInstance().setCcpaLocation(RootFeedManager.getInstance().checkCCPALocation(locationResponse))
                    // The flags are saved together with a timestamp, so later code can read the
                    // last classification without a network call.
                    Utils.addBooleanToSharedPref(ETApplication.Companion.mInstance.applicationContext, "is_location_eu", RootFeedManager.getInstance().isLocationFromEU)
                    Utils.addBooleanToSharedPref(ETApplication.Companion.mInstance.applicationContext, "is_location_ccpa", RootFeedManager.getInstance().isCcpaLocation())
                    Utils.writeLongToPreferences(ETApplication.Companion.mInstance.applicationContext, "location_ccpa_saved_time", System.currentTimeMillis())

                    withContext(Dispatchers.Main) {
                        // CCPA is checked first. A response that is both CCPA and EU gives only
                        // onLocationCcpa, or no callback at all when sendOnlyEUCallback is true.
                        // The EU callback fires whatever sendOnlyEUCallback is.
                        if (RootFeedManager.getInstance().isCcpaLocation()) {
                            if (!sendOnlyEUCallback) listener?.onLocationCcpa()
                        } else if (RootFeedManager.getInstance().isLocationFromEU) {
                            listener?.onLocationEU()
                        } else if (!sendOnlyEUCallback) {
                            listener?.onLocationResponseSuccess()
                        }
                    }

                } catch (e: Exception) {
                    // Only the in-memory flags are reset here. The preference values written by an
                    // earlier successful call stay as they were.
                    RootFeedManager.getInstance().setLocationFromEU(false)
                    RootFeedManager.getInstance().setCcpaLocation(false)
                    AnalyticsTracker.getInstance().trackEvent("EuApi", "EU", "Fail" + e.message + " || " + locationText, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                    withContext(Dispatchers.Main) {
                        // With sendOnlyEUCallback set, a failure is silent to the listener.
                        if (!sendOnlyEUCallback) listener?.onLocationResponseFail()
                    }
                }
            }
        }
    }

    private fun makeCCPALocationForTesting(locationResponse: LocationResponse?) {
    }
}
