/*
 * Singleton that supplies a UUID, read from user-settings preferences or, when none is stored,
 * requested from the server on the IO dispatcher and then stored. getUuid returns an empty string
 * while the request is in flight, so callers pass a lifecycle owner and observer to get the value
 * later through the LiveData. forceFetchUUID clears the stored value and swaps in a fresh LiveData
 * before fetching again, so observers attached earlier get no further updates.
 * fetchUUIDForAnalyticsLogging only compares the stored UUID with the server's and logs an
 * analytics event when they differ.
 */
package com.et.reader.util

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.sso.library.manager.TILSDKSSOManager

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FetchUUID private constructor() {
    private val retrofitApiService: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    private var _fetchUUIDResponse: MutableLiveData<String?> =
        MutableLiveData()
    /**
     * This read view is reassigned together with _fetchUUIDResponse in forceFetchUUID, and alone
     * in setFetchUUIDResponse.
     */
    private var fetchUUIDResponse: LiveData<String?> = _fetchUUIDResponse
    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)

    private fun postValueToObserver(mUuid: String?) {
        _fetchUUIDResponse.postValue(mUuid)
    }

    /**
     * Volatile so a reset made on an IO thread is seen by the next synchronized getUuid call.
     */
    @Volatile
    private var isApiInProgress = false

    fun getFetchUUIDResponse(): LiveData<String?> {
        return fetchUUIDResponse
    }

    fun fetchUUIDForAnalyticsLogging() {
        val context = ETApplication.instance.applicationContext
        val prefUUID = Utils.getUserSettingsPreferences(context, "prefernce_uuid")

        if (prefUUID.isNullOrEmpty()) {
            // No need to do anything if there's no UUID stored yet
            return
        }

        ioScope.launch {
            runCatching {
                // Any exception is absorbed by runCatching; with no onFailure here, a failed check
                // logs nothing.
                retrofitApiService.getUuidFromServer(getUrl(), getHeaders())
            }.onSuccess {
                if (it != null && context != null && "success".equals(
                        it.status,
                        ignoreCase = true
                    )
                ) {
                    val uuid = it.uuid
                    // Both sides are trimmed, so "abc " against "abc" is not reported as a
                    // mismatch.
                    if (!uuid.isNullOrEmpty() && !uuid.trim().equals(
                            prefUUID.trim()
                        )
                    ) {
                        // UUID Mismatching
                        val uuidMismatchMsg = "UUID Mapping Pref uuid :: $prefUUID | api uuid :: $uuid"
                        AnalyticsTracker.getInstance().trackEvent(
                            "Error","UUID Mapping Issue", uuidMismatchMsg,null,
                            AnalyticsTracker.AnalyticsStrategy.SELDELIX
                        )
                    }
                }
            }
        }
    }

    @Synchronized
    fun forceFetchUUID(
        lifecycleOwner: LifecycleOwner? = null,
        observer: Observer<String?>? = null
    ) {
        // Emptying the stored value makes getUuid skip its cached branch and go to the network.
        Utils.writeToUserSettingsPreferences(ETApplication.instance.applicationContext,"prefernce_uuid", "");
        Utils.writeBooleanToUserSettingsPreferences(ETApplication.instance.applicationContext,"new_user", false);
        // A new LiveData holds no earlier value, so the observer added next is not handed the old
        // UUID.
        _fetchUUIDResponse =
            MutableLiveData()
        fetchUUIDResponse =
            _fetchUUIDResponse
        getUuid(lifecycleOwner, observer)
    }

    @Synchronized
    fun getUuid(lifecycleOwner: LifecycleOwner? = null, observer: Observer<String?>? = null): String {
        var mUuid = ""
        mUuid = Utils.getUserSettingsPreferences(
            ETApplication.instance.applicationContext,
            "prefernce_uuid"
        )
        if (lifecycleOwner != null) {
            if (observer != null) {
                _fetchUUIDResponse.observe(lifecycleOwner, observer)
            }
        }
        if (!TextUtils.isEmpty(mUuid)) {
            // The stored value is posted as well as returned, so an observer registered just above
            // also receives it.
            postValueToObserver(mUuid)
            return mUuid
        }

        // While a request is pending, the method returns "" and starts no second request; the
        // value arrives later through the LiveData.
        if (!isApiInProgress) {
            isApiInProgress = true
            ioScope.launch {
                runCatching {
                    retrofitApiService.getUuidFromServer(getUrl(), getHeaders())
                }.onSuccess {
                    // The flag is cleared before the status check, so a non-success reply also
                    // allows a retry; such a reply posts nothing.
                    isApiInProgress = false
                    if (it != null && "success".equals(
                            it.status,
                            ignoreCase = true
                        )
                    ) {
                        Utils.writeToUserSettingsPreferences(
                            ETApplication.instance.applicationContext,
                            "prefernce_uuid",
                            it.uuid
                        )
                        // This only changes the posted value; the method has already returned by
                        // now.
                        mUuid = it.uuid.orEmpty()
                        postValueToObserver(mUuid)
                    }
                }.onFailure {
                    isApiInProgress = false
                    // Observers receive null when the request throws.
                    postValueToObserver(null)
                }
            }
        }
        return mUuid
    }

    private fun getHeaders(): Map<String, String> {
        val headersMap: MutableMap<String, String> =
            LinkedHashMap()
        // The map is new and empty, so this branch always runs.
        if (!headersMap.containsKey("Content-Type")) {
            headersMap["Content-Type"] = "application/json"
            val deviceId = Utils.getDeviceId(ETApplication.instance.applicationContext)
            val isLoggedIn = Utils.isUserLoggedIn()
            // Logged in with user details present means Authorization is the ssoid; logged in
            // without details means the device id is used, and the deviceid header is still added.
            val value: String =
                if (isLoggedIn && TILSDKSSOManager.instance.currentUserDetails != null) TILSDKSSOManager.instance.currentUserDetails!!.getSsoid() else deviceId
            headersMap["Authorization"] = value
            if (isLoggedIn) {
                headersMap["deviceid"] = deviceId
            }
        }
        return headersMap
    }

    private fun getUrl(): String {
        return RootFeedManager.getInstance().getFetchUUIDUrl()
    }

    /**
     * Replaces only the view that getFetchUUIDResponse returns; postValueToObserver still posts to
     * _fetchUUIDResponse.
     */
    fun setFetchUUIDResponse(
        fetchUUIDResponse: LiveData<String?>
    ) {
        this.fetchUUIDResponse = fetchUUIDResponse
    }

    companion object {
        /**
         * Created on first call to getInstance, which is synchronized so that only one instance is
         * made.
         */
        private var instance: FetchUUID? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FetchUUID {
            if (instance == null) {
                instance =
                    FetchUUID()
            }
            return instance as FetchUUID
        }
    }
}
