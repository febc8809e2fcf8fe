package com.et.reader.splash.model.repo

import android.content.Context
import android.text.TextUtils
import com.appsflyer.internal.i
import com.et.reader.application.ETApplication
import com.et.reader.models.AdFeedItems
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.LocationResponse
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MasterFeedItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.feeds.MasterClassBannerResponse
import com.et.reader.models.feeds.MessageConfigFeed
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppRepository
import unnamed.AppState
import unnamed.ComplianceState
import unnamed.DeviceUtils
import unnamed.FeedUrls
import unnamed.GaEvent
import unnamed.LogHelper
import unnamed.ResultError
import unnamed.RootFeedManager
import unnamed.SuccessResult
import unnamed.UiResult
import unnamed.Utils
import unnamed.e74
import unnamed.fromJson
import unnamed.toJson

class SplashScreenRepository {
    
    /**
     * Work launched on this scope is not tied to the caller's scope. Background refreshes keep
     * running after the calling coroutine finishes.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    val apiClient: SplashApiInterface = i.b(SplashApiInterface::class.java) as SplashApiInterface
    /**
     * Only readJsonFromAssets uses this instance. LOWER_CASE_WITH_UNDERSCORES maps a field such as
     * rootUpd to the JSON key "root_upd".
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
            .create()
    }

    /**
     * Returns null for a missing asset, malformed JSON or empty content, as Gson returns null for
     * empty input. Callers treat null as the signal to wait for the API.
     */
    private suspend fun <T> readJsonFromAssets(filePath: String, clazz: Class<T>): T? {
        return withContext(Dispatchers.IO) {
            try {
                ETApplication.appContext().assets.open(filePath).use { inputStream ->
                    val json = inputStream.bufferedReader().use { it.readText() }
                    gson.fromJson(json, clazz)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        // Constants
        private const val LOG_TAG_SPLASH = "SplashScreen"
        private const val LOG_TAG_COMPLIANCE = "compliance"
    }

    /**
     * Fetches master feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchMasterFeed(): UiResult {
        // Check if master feed data exists in RootFeedManager
        if (!AppState.skipCachedFeeds) {
            val existingMasterFeed = AppRepository.getConfig().getMasterFeedItems()
            if (existingMasterFeed != null) {
                Utils.logDebug(LOG_TAG_SPLASH, "Using existing master feed data from RootFeedManager")

                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchMasterFeedFromApi()
                    } catch (e: Exception) {
                        LogHelper.logError("Background API call failed: ", e.message, LOG_TAG_SPLASH)
                    }
                }

                return SuccessResult(existingMasterFeed)
            }
        }

        // Read JSON from assets first
        Utils.logDebug(LOG_TAG_SPLASH, "Reading master feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/master_feed_response.json", MasterFeedItems::class.java)

        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                // The save runs before the refresh inside the same coroutine. The bundled master
                // feed is therefore in config before the API result replaces it. Later root feed
                // fetches read their URL from it.
                AppRepository.getConfig().saveMasterFeedItems(jsonData)
                fetchMasterFeedFromApi()
            }

            // Return success immediately without waiting for API
            return SuccessResult(jsonData)
        }

        // If assets fail, wait for API response
        Utils.logDebug(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        // Runs when the bundled asset could not be read. The API result, ResultError included, is
        // returned as-is, so this is the only path where the caller waits for the network.
        return ioScope.async { fetchMasterFeedFromApi() }.await()
    }

    /**
     * Fetches the master feed from the API and saves it to RootFeedManager
     */
    private suspend fun fetchMasterFeedFromApi(): UiResult {
        val masterFeed = try {
            withContext(ioScope.coroutineContext) {
                var masterFeedUrl = FeedUrls.masterFeedUrl
                val appVersion = Utils.getAppVersionCode(ETApplication.appContext()).toString()
                if (!TextUtils.isEmpty(masterFeedUrl)) {
                    // Adds the screen resolution with "&" or "?" depending on whether a query
                    // already exists. With andver 245, "mf" becomes
                    // "mf?res=R&andver=245&platform=android", and "mf?a=1" becomes
                    // "mf?a=1&res=R&andver=245&platform=android".
                    masterFeedUrl = if (masterFeedUrl.contains("?")) {
                        "$masterFeedUrl&res=${Utils.getScreenResolution(ETApplication.appContext())}"
                    } else {
                        "$masterFeedUrl?res=${Utils.getScreenResolution(ETApplication.appContext())}"
                    }
                }
                // The andver and platform parts are always appended with "&". They rely on the
                // resolution step above having already added a "?".
                val url = (if (!TextUtils.isEmpty(appVersion)) "$masterFeedUrl&andver=$appVersion" else masterFeedUrl) +
                    "&platform=android"
                val items = apiClient.fetchMasterFeed(url)
                if (items != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Master feed fetched successfully, saving to RootFeedManager")
                    AppRepository.getConfig().saveMasterFeedItems(items)
                }
                items
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching master feed: ${e.message}")
            return ResultError(e.message)
        }
        // A null API body still yields SuccessResult carrying null. Only a thrown exception
        // produces ResultError.
        return SuccessResult(masterFeed)
    }

    /**
     * Fetches root feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchRootFeed(): UiResult {
        // Check if root feed data exists in RootFeedManager
        if (!AppState.skipCachedFeeds) {
            val existingRootFeed = AppRepository.getConfig().getRootFeedItems()
            if (existingRootFeed != null) {
                Utils.logDebug(LOG_TAG_SPLASH, "Using existing root feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchRootFeedFromApi()
                    } catch (e: Exception) {
                        LogHelper.logError("Background API call failed: ", e.message, LOG_TAG_SPLASH)
                    }
                }
                
                return SuccessResult(existingRootFeed)
            }
        }

        // Read JSON from assets first
        Utils.logDebug(LOG_TAG_SPLASH, "Reading root feed from JSON")
        // Timing is measured only around the asset read and the return for the debug log; it does
        // not affect the result.
        val jsonStartTime = System.currentTimeMillis()
        val jsonData = readJsonFromAssets("defaultJson/root_feed_response.json", RootFeedItems::class.java)
        val jsonEndTime = System.currentTimeMillis()
        val jsonReadTime = jsonEndTime - jsonStartTime
        Utils.logDebug(LOG_TAG_SPLASH, "Time taken to read JSON assets: ${jsonReadTime}ms")
        
        // As with the master feed, the bundled root feed is saved before the refresh, so feed
        // fetches started later can find their URLs in it.
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                AppRepository.getConfig().saveRootFeedItems(jsonData)
                fetchRootFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            val totalTime = System.currentTimeMillis() - jsonStartTime
            Utils.logDebug(LOG_TAG_SPLASH, "Total time taken from JSON read to success response: ${totalTime}ms")
            return SuccessResult(jsonData)
        }

        // If assets fail, wait for API response
        Utils.logDebug(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchRootFeedFromApi() }.await()
    }

    /**
     * Fetches the root feed from the API and saves it to RootFeedManager
     */
    private suspend fun fetchRootFeedFromApi(): UiResult {
        // Same contract as fetchMasterFeedFromApi: a null body yields SuccessResult(null) and
        // exceptions yield ResultError.
        val rootFeed = try {
            withContext(ioScope.coroutineContext) {
                // The root feed URL and its update value come from the saved master feed. This
                // call fails with "Root URL not found" until a master feed has been saved, from
                // the API or from the bundled asset.
                val root = AppRepository.getConfig().getMasterFeedItems()?.root
                val rootUpd = AppRepository.getConfig().getMasterFeedItems()?.root_upd
                if (root.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Root URL is null or empty")
                    throw IllegalStateException("Root URL not found")
                }
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching root feed with URL: $root and UPD: $rootUpd")
                // The inner catch only adds an error-level log and rethrows. The outer catch still
                // converts the exception into ResultError.
                try {
                    val items = apiClient.fetchRootFeed(root, rootUpd)
                    if (items != null) {
                        Utils.logDebug(LOG_TAG_SPLASH, "Root feed fetched successfully, saving to RootFeedManager")
                        AppRepository.getConfig().saveRootFeedItems(items)
                    } else {
                        Utils.logDebug(LOG_TAG_SPLASH, "Root feed API returned null response")
                    }
                    items
                } catch (e: Exception) {
                    LogHelper.logError("Exception in fetchRootFeed: ", e.message, LOG_TAG_SPLASH)
                    throw e
                }
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching root feed: ${e.message}")
            return ResultError(e.message)
        }
        Utils.logDebug(LOG_TAG_SPLASH, "Root feed API call successful")
        return SuccessResult(rootFeed)
    }

    /**
     * Fetches message config from the API, falling back to the config from assets
     */
    suspend fun fetchMessageConfig(): UiResult {
        // Returns ResultError when the root feed has no message config URL, or when both the API
        // and the asset fallback give nothing.
        val messageConfig = try {
            withContext(ioScope.coroutineContext) {
                val messageConfigNewApi = AppRepository.getConfig().getRootFeedItems()?.messageConfigNewApi
                val messageConfigNewUpd = AppRepository.getConfig().getRootFeedItems()?.messageConfigNewUpd

                if (messageConfigNewApi.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Message config URL is null or empty")
                    throw IllegalStateException("Message config URL not found")
                }

                Utils.logDebug(LOG_TAG_SPLASH, "Fetching message config with URL: ${messageConfigNewApi} and UPD: ${messageConfigNewUpd}")

                val feed = apiClient.fetchMessageConfig(messageConfigNewApi, messageConfigNewUpd)
                if (feed != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Message config fetched successfully from API")
                    // Only an API result is stored in messageConfigFeed. The asset fallback below
                    // is returned without being stored here.
                    AppRepository.getConfig().messageConfigFeed = feed
                    return@withContext feed
                }

                // Fallback to the config from assets
                var fallbackConfig: MessageConfigFeed? = null
                // fallbackConfig is read on the next line. It is set only if
                // loadMessageConfigFromAssets invokes the callback before returning; otherwise the
                // "both API and assets" error is thrown.
                AppRepository.getConfig().loadMessageConfigFromAssets { fallbackConfig = it }
                fallbackConfig ?: throw IllegalStateException("Failed to get message config from both API and assets")
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching message config: ${e.message}")
            return ResultError(e.message)
        }
        Utils.logDebug(LOG_TAG_SPLASH, "Message config fetch successful")
        return SuccessResult(messageConfig)
    }

    /**
     * Fetches the master class banner from the API, falling back to JSON assets
     */
    suspend fun fetchMasterClassBanner(): UiResult {
        return try {
            withContext(ioScope.coroutineContext) {
                // This method reads and writes RootFeedManager.instance directly, while the other
                // feeds go through AppRepository.getConfig().
                val rootFeedManager = RootFeedManager.instance
                val masterClassBannerUrl = rootFeedManager.getRootFeedItems()?.masterClassBannerUrl
                val masterClassBannerUpd = rootFeedManager.getRootFeedItems()?.masterClassBannerUpd
                
                if (masterClassBannerUrl.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Master class banner URL is null or empty")
                    throw IllegalStateException("Master class banner URL not found")
                }
                
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching master class banner with URL: ${masterClassBannerUrl} and UPD: ${masterClassBannerUpd}")
                
                // Try API first
                val response = try {
                    apiClient.getMasterClassBanner(masterClassBannerUrl, masterClassBannerUpd)
                } catch (e: Exception) {
                    LogHelper.logError("API call threw exception: ", e.message, LOG_TAG_SPLASH)
                    null
                }
                
                if (response != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Master class banner fetched successfully from API")
                    // Save to RootFeedManager
                    RootFeedManager.instance.masterClassBannerResponse = response
                    return@withContext response
                } else {
                    // Fallback to JSON assets
                    val jsonData = readJsonFromAssets("defaultJson/master_class_config.json", MasterClassBannerResponse::class.java)
                    if (jsonData != null) {
                        // Save to RootFeedManager
                        RootFeedManager.instance.masterClassBannerResponse = jsonData
                        return@withContext jsonData
                    } else {
                        throw IllegalStateException("Failed to get master class banner from both API and assets")
                    }
                }
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching master class banner: ${e.message}")
            return ResultError(e.message)
        }.let {
            Utils.logDebug(LOG_TAG_SPLASH, "Master class banner fetch successful")
            return SuccessResult(it)
        }
    }


    /**
     * Fetches ad feed data - returns from RootFeedManager unless cached feeds are skipped, otherwise reads from JSON and API calls
     */
    suspend fun fetchAdFeed(): UiResult {
        // Use ad feed data from RootFeedManager
        if (!AppState.skipCachedFeeds) {
            val existingAdFeed = AppRepository.getConfig().getAdFeedItems()
            Utils.logDebug(LOG_TAG_SPLASH, "Using existing ad feed data from RootFeedManager")
            
            // Start API call in background even when returning existing data
            ioScope.launch {
                try {
                    fetchAdFeedFromApi()
                } catch (e: Exception) {
                    LogHelper.logError("Background API call failed: ", e.message, LOG_TAG_SPLASH)
                }
            }
            
            return SuccessResult(existingAdFeed)
        }

        // Read JSON from assets first
        Utils.logDebug(LOG_TAG_SPLASH, "Reading ad feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/ad_feed_response.json", AdFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                // The bundled ad feed goes only to preferences under "ad_feed_items", not to an
                // in-memory field. Later reads depend on getAdFeedItems loading from preferences.
                Utils.putString(ETApplication.appContext(), "ad_feed_items", jsonData.toJson())
                fetchAdFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return SuccessResult(jsonData)
        }

        // If assets fail, wait for API response
        Utils.logDebug(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchAdFeedFromApi() }.await()
    }

    /**
     * Fetches the ad feed from the API and saves it to preferences
     */
    private suspend fun fetchAdFeedFromApi(): UiResult {
        val adFeedItems = try {
            withContext(ioScope.coroutineContext) {
                // Like the check, footer, home tabs, LHS and message config fetches, this reads
                // its URL from the saved root feed. It fails with a "URL not found" error until a
                // root feed has been saved.
                val adFeed = AppRepository.getConfig().getRootFeedItems()?.adFeed
                val adfEpochTime = AppRepository.getConfig().getRootFeedItems()?.adfEpochTime
                if (adFeed.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Ad feed URL is null or empty")
                    throw IllegalStateException("Ad feed URL not found")
                }
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching ad feed with URL: $adFeed and UPD: $adfEpochTime")
                val items = apiClient.fetchAdFeed(adFeed, adfEpochTime)
                if (items != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Ad feed fetched successfully, saving to RootFeedManager")
                    val feedManager = AppRepository.getConfig()
                    Utils.putString(ETApplication.appContext(), "ad_feed_items", items.toJson())
                    // Drop the cached copy so it is read again from preferences
                    feedManager.cachedAdFeedItems = null
                }
                items
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching ad feed: ${e.message}")
            return ResultError(e.message)
        }
        Utils.logDebug(LOG_TAG_SPLASH, "Ad feed API call successful")
        return SuccessResult(adFeedItems)
    }


    /**
     * Fetches check feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchCheckFeed(): UiResult {
        // Check if check feed data exists in RootFeedManager
        if (!AppState.skipCachedFeeds) {
            val existingCheckFeed = AppRepository.getConfig().getCheckFeedItems()
            if (existingCheckFeed != null) {
                Utils.logDebug(LOG_TAG_SPLASH, "Using existing check feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchCheckFeedFromApi()
                    } catch (e: Exception) {
                        LogHelper.logError("Background API call failed: ", e.message, LOG_TAG_SPLASH)
                    }
                }
                
                return SuccessResult(existingCheckFeed)
            }
        }

        // Read JSON from assets first
        Utils.logDebug(LOG_TAG_SPLASH, "Reading check feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/check_feed_response.json", CheckFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                AppRepository.getConfig().saveCheckFeedItems(jsonData)
                fetchCheckFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return SuccessResult(jsonData)
        }

        // If assets fail, wait for API response
        Utils.logDebug(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchCheckFeedFromApi() }.await()
    }

    /**
     * Fetches the check feed from the API and saves it to RootFeedManager
     */
    private suspend fun fetchCheckFeedFromApi(): UiResult {
        // A null body leaves the saved check feed unchanged and still yields SuccessResult(null).
        val checkFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val checkFeed = AppRepository.getConfig().getRootFeedItems()?.checkFeed
                val checkEpochTime = AppRepository.getConfig().getRootFeedItems()?.checkEpochTime
                if (checkFeed.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Check feed URL is null or empty")
                    throw IllegalStateException("Check feed URL not found")
                }
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching check feed with URL: $checkFeed and UPD: $checkEpochTime")
                val items = apiClient.fetchCheckFeed(checkFeed, checkEpochTime)
                if (items != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Check feed fetched successfully, saving to RootFeedManager")
                    AppRepository.getConfig().saveCheckFeedItems(items)
                }
                items
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching check feed: ${e.message}")
            return ResultError(e.message)
        }
        Utils.logDebug(LOG_TAG_SPLASH, "Check feed API call successful")
        return SuccessResult(checkFeedItems)
    }

    /**
     * Fetches footer feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchFooterFeed(): UiResult {
        // Check if footer feed data exists in RootFeedManager
        if (!AppState.skipCachedFeeds) {
            val feedManager = AppRepository.getConfig()
            // Load the footer feed saved in preferences when it is not cached yet
            if (feedManager.footerFeedItems == null) {
                feedManager.footerFeedItems = Utils.getString(
                    ETApplication.appContext(),
                    "footer_feed_items"
                ).fromJson() as SectionFeedItems?
            }
            val existingFooterFeed = feedManager.footerFeedItems

            if (existingFooterFeed != null) {
                Utils.logDebug(LOG_TAG_SPLASH, "Using existing footer feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchFooterFeedFromApi()
                    } catch (e: Exception) {
                        LogHelper.logError("Background API call failed: ", e.message, LOG_TAG_SPLASH)
                    }
                }
                
                return SuccessResult(existingFooterFeed)
            }
        }

        // Read JSON from assets first
        Utils.logDebug(LOG_TAG_SPLASH, "Reading footer feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/footer_feed_response.json", SectionFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                AppRepository.getConfig().footerFeedItems = jsonData
                // Memory and preferences are written together so the next launch's preference
                // lookup above finds the same data.
                Utils.putString(ETApplication.appContext(), "footer_feed_items", jsonData.toJson())
                fetchFooterFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return SuccessResult(jsonData)
        }

        // If assets fail, wait for API response
        Utils.logDebug(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchFooterFeedFromApi() }.await()
    }

    /**
     * Fetches the footer feed from the API and saves it to RootFeedManager and preferences
     */
    private suspend fun fetchFooterFeedFromApi(): UiResult {
        val footerFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val footerTabsFeed = AppRepository.getConfig().getRootFeedItems()?.footerTabsFeed
                val footerTabsEpochTime = AppRepository.getConfig().getRootFeedItems()?.footerTabsEpochTime
                if (footerTabsFeed.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Footer feed URL is null or empty")
                    throw IllegalStateException("Footer feed URL not found")
                }
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching footer feed with URL: $footerTabsFeed and UPD: $footerTabsEpochTime")
                val items = apiClient.fetchFooterFeed(footerTabsFeed, footerTabsEpochTime)
                if (items != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Footer feed fetched successfully, saving to RootFeedManager")
                    // Stored in memory and preferences together, matching the lookup in
                    // fetchFooterFeed.
                    AppRepository.getConfig().footerFeedItems = items
                    Utils.putString(ETApplication.appContext(), "footer_feed_items", items.toJson())
                }
                items
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching footer feed: ${e.message}")
            return ResultError(e.message)
        }
        Utils.logDebug(LOG_TAG_SPLASH, "Footer feed API call successful")
        return SuccessResult(footerFeedItems)
    }

    /**
     * Fetches home tabs feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchHomeTabsFeed(): UiResult {
        // Check if home tabs feed data exists in RootFeedManager
        if (!AppState.skipCachedFeeds) {
            val feedManager = AppRepository.getConfig()
            // Load the home tabs feed saved in preferences when it is not cached yet
            if (feedManager.homeTabsFeedItems == null) {
                feedManager.homeTabsFeedItems = Utils.getString(
                    ETApplication.appContext(),
                    "home_tabs_feed_items"
                ).fromJson() as SectionFeedItems?
            }
            val existingHomeTabsFeedFromCache = feedManager.homeTabsFeedItems

            if (existingHomeTabsFeedFromCache != null) {
                Utils.logDebug(LOG_TAG_SPLASH, "Using existing home tabs feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchHomeTabsFeedFromApi()
                    } catch (e: Exception) {
                        LogHelper.logError("Background API call failed: ", e.message, LOG_TAG_SPLASH)
                    }
                }
                
                return SuccessResult(existingHomeTabsFeedFromCache)
            }
        }

        // Read JSON from assets first
        Utils.logDebug(LOG_TAG_SPLASH, "Reading home tabs feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/home_tabs_feed_response.json", SectionFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                AppRepository.getConfig().homeTabsFeedItems = jsonData
                Utils.putString(ETApplication.appContext(), "home_tabs_feed_items", jsonData.toJson())
                fetchHomeTabsFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return SuccessResult(jsonData)
        }

        // If assets fail, wait for API response
        Utils.logDebug(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchHomeTabsFeedFromApi() }.await()
    }

    /**
     * Fetches the home tabs feed from the API and saves it to RootFeedManager and preferences
     */
    private suspend fun fetchHomeTabsFeedFromApi(): UiResult {
        val homeTabsFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val tabsFeed = AppRepository.getConfig().getRootFeedItems()?.tabsFeed
                val tabsEpochTime = AppRepository.getConfig().getRootFeedItems()?.tabsEpochTime
                if (tabsFeed.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Home tabs feed URL is null or empty")
                    throw IllegalStateException("Home tabs feed URL not found")
                }
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching home tabs feed with URL: $tabsFeed and UPD: $tabsEpochTime")
                val items = apiClient.fetchHomeTabsFeed(tabsFeed, tabsEpochTime)
                if (items != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Home tabs feed fetched successfully, saving to RootFeedManager")
                    // Stored in memory and preferences together, matching the lookup in
                    // fetchHomeTabsFeed.
                    AppRepository.getConfig().homeTabsFeedItems = items
                    Utils.putString(ETApplication.appContext(), "home_tabs_feed_items", items.toJson())
                }
                items
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching home tabs feed: ${e.message}")
            return ResultError(e.message)
        }
        Utils.logDebug(LOG_TAG_SPLASH, "Home tabs feed API call successful")
        return SuccessResult(homeTabsFeedItems)
    }

    /**
     * Fetches LHS feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchLhsFeed(): UiResult {
        // Check if LHS feed data exists in RootFeedManager
        if (!AppState.skipCachedFeeds) {
            val feedManager = AppRepository.getConfig()
            // Load the LHS feed saved in preferences when it is not cached yet
            if (feedManager.lhsFeedItems == null) {
                feedManager.lhsFeedItems = Utils.getString(
                    ETApplication.appContext(),
                    "lhs_feed_items"
                ).fromJson() as SectionFeedItems?
            }
            val existingLhsFeedFromCache = feedManager.lhsFeedItems

            if (existingLhsFeedFromCache != null) {
                Utils.logDebug(LOG_TAG_SPLASH, "Using existing LHS feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchLhsFeedFromApi()
                    } catch (e: Exception) {
                        LogHelper.logError("Background API call failed: ", e.message, LOG_TAG_SPLASH)
                    }
                }
                
                return SuccessResult(existingLhsFeedFromCache)
            }
        }

        // Read JSON from assets first
        Utils.logDebug(LOG_TAG_SPLASH, "Reading LHS feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/lhs_feed_response.json", SectionFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                AppRepository.getConfig().lhsFeedItems = jsonData
                Utils.putString(ETApplication.appContext(), "lhs_feed_items", jsonData.toJson())
                fetchLhsFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return SuccessResult(jsonData)
        }

        // If assets fail, wait for API response
        Utils.logDebug(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchLhsFeedFromApi() }.await()
    }

    /**
     * Fetches the LHS feed from the API and saves it to RootFeedManager and preferences
     */
    private suspend fun fetchLhsFeedFromApi(): UiResult {
        val lhsFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val lhsFeed = AppRepository.getConfig().getRootFeedItems()?.lhsFeed
                val lhsEpochTime = AppRepository.getConfig().getRootFeedItems()?.lhsEpochTime
                if (lhsFeed.isNullOrEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "LHS feed URL is null or empty")
                    throw IllegalStateException("LHS feed URL not found")
                }
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching LHS feed with URL: $lhsFeed and UPD: $lhsEpochTime")
                val items = apiClient.fetchLHSFeed(lhsFeed, lhsEpochTime)
                if (items != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "LHS feed fetched successfully, saving to RootFeedManager")
                    // Stored in memory and preferences together, matching the lookup in
                    // fetchLhsFeed.
                    AppRepository.getConfig().lhsFeedItems = items
                    Utils.putString(ETApplication.appContext(), "lhs_feed_items", items.toJson())
                }
                items
            }
        } catch (e: Throwable) {
            Utils.logDebug(LOG_TAG_SPLASH, "Error fetching LHS feed: ${e.message}")
            return ResultError(e.message)
        }
        Utils.logDebug(LOG_TAG_SPLASH, "LHS feed API call successful")
        return SuccessResult(lhsFeedItems)
    }

    /**
     * Fetches market status and updates the live market flag
     */
    suspend fun fetchMarketStatus(): Boolean {
        return try {
            withContext(ioScope.coroutineContext) {
                val marketStatusUrl = AppRepository.getConfig().getMarketStatusUrl()
                // An empty URL throws and is caught below, so it ends as isMarketLive false and a
                // false return.
                if (marketStatusUrl.isEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Market status URL is null or empty")
                    throw IllegalStateException("Market status URL not found")
                }
                
                Utils.logDebug(LOG_TAG_SPLASH, "Fetching market status with URL: ${marketStatusUrl}")
                
                val response: MarketStatusResponse? = apiClient.fetchMarketStatus(marketStatusUrl)
                if (response != null) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Market status fetched successfully")
                    // Only a status equal to "Live", ignoring case, marks the market live; any
                    // other value, including null, clears the flag.
                    val isLive = "Live".equals(response.currentMarketStatus, ignoreCase = true)
                    AppState.isMarketLive = isLive
                    // The return value means a response arrived, not that the market is live; read
                    // AppState.isMarketLive for that.
                    return@withContext true
                } else {
                    Utils.logDebug(LOG_TAG_SPLASH, "Market status API returned null response")
                    AppState.isMarketLive = false
                    return@withContext false
                }
            }
        } catch (e: Throwable) {
            LogHelper.logError("Error fetching market status: ", e.message, LOG_TAG_SPLASH)
            // Set market status to false on error
            AppState.isMarketLive = false
            false
        }
    }

    /**
     * Fetches location data to determine EU/CCPA compliance
     */
    suspend fun fetchLocation(): UiResult {
        return try {
            withContext(ioScope.coroutineContext) {
                val locationUrl = AppRepository.getConfig().getRootFeedItems()?.locationUrl
                var locationApiResponse: LocationResponse? = null
                // Without a location URL in the root feed, the built-in default URL is used.
                val url = if (locationUrl.isNullOrEmpty()) {
                    "https://geo.example/"
                } else {
                    locationUrl
                }

                if (url.isEmpty()) {
                    Utils.logDebug(LOG_TAG_COMPLIANCE, "Location URL is null or empty")
                    throw IllegalStateException("Location URL not found")
                }
                
                Utils.logDebug(LOG_TAG_COMPLIANCE, "Fetching location with URL: ${url}")

                locationApiResponse = apiClient.fetchLocation(url)
                var processedFrom = "Location from API"
                // A null API body falls back to the saved response. That can also be null, and the
                // null then reaches processLocationResponse, which defaults to EU; the method
                // still returns SuccessResult carrying null.
                if(locationApiResponse == null){
                    processedFrom = "Location from Saved response"
                    locationApiResponse = AppRepository.getConfig().getSavedLocation()
                }else{
                    // Keeps the fresh response in memory and as JSON under "Location_Response" so
                    // later failures can fall back to it.
                    AppRepository.getConfig().locationResponse = locationApiResponse
                    Utils.saveString(
                        ETApplication.appContext().applicationContext,
                        "Location_Response",
                        locationApiResponse.toJson()
                    )
                }
                processLocationResponse(locationApiResponse, processedFrom)

                return@withContext locationApiResponse
            }
        } catch (e: Throwable) {
            // Fallback order on failure: first a saved location response, then the SIM country.
            // Only the saved-response path returns SuccessResult; the SIM path sets the flags but
            // still returns ResultError.
            LogHelper.logError("Error fetching location: ", e.message, LOG_TAG_COMPLIANCE)
            // On failure, try loading a saved response
            val locationResponse : LocationResponse? = AppRepository.getConfig().getSavedLocation()

            e74.a().b(e.toString())
            e74.a().c(Throwable("Location API Failed: ${e.message}")) // Send custom exception
            if (locationResponse != null) {
                processLocationResponse(locationResponse, "Location from Saved response")
                return SuccessResult(locationResponse)
            } else {
                val iso: String = DeviceUtils.getSimCountryIso()

                // Retries the location call in the background. If it succeeds later,
                // processLocationResponse overwrites the flags set from the SIM country just
                // below.
                fetchLocationInParallel()
                val errorSource : String = "Location API Failed || Location from Telephony: $iso"
                // Only a SIM country of "IN", ignoring case, clears both flags. Any other value,
                // including an empty one, is treated as EU.
                if (iso.isNotEmpty() && "IN".equals(iso, ignoreCase = true)) {
                    ComplianceState.isLocationEU = false
                    ComplianceState.isLocationCCPA = false
                } else {
                    ComplianceState.isLocationEU = true
                    ComplianceState.isLocationCCPA = false
                }
                saveValuesToPreference()
                val ga = GaEvent("EuApi", "EU", "Fail ${e.message} || $errorSource")
                ComplianceState.consentManager.getEventLog().events.add(ga)
            }

            return ResultError(e.message)
        }.let {
            Utils.logDebug(LOG_TAG_COMPLIANCE, "Location fetch successful")
            return SuccessResult(it)
        }
    }

    /**
     * Fire-and-forget retry of the location call. It changes the stored response and the flags
     * only when a non-null response arrives; failures are only logged.
     */
    fun fetchLocationInParallel(){
        ioScope.launch {
            try {
                val locationUrl = RootFeedManager.instance.rootFeedItems?.locationUrl
                val url = if (locationUrl.isNullOrEmpty()) {
                    "https://geo.example/"
                } else {
                    locationUrl
                }

                if (url.isEmpty()) {
                    Utils.logDebug(LOG_TAG_SPLASH, "Location URL is null or empty")
                }else {
                    Utils.logDebug(
                        LOG_TAG_SPLASH,
                        "Fetching location in Parallel with URL: ${url}"
                    )
                    val locationApiResponse: LocationResponse? = apiClient.fetchLocation(url)
                    if (locationApiResponse != null) {
                        RootFeedManager.instance.locationResponse = locationApiResponse
                        Utils.saveString(
                            ETApplication.appContext().applicationContext,
                            "Location_Response",
                            locationApiResponse.toJson()
                        )
                        processLocationResponse(locationApiResponse, "Fetch Location In Parallel")
                    }
                }
            }catch(e: Exception){
                LogHelper.logError("Fetching location in Parallel failed with exception : ", e.message, LOG_TAG_SPLASH)
            }
        }
    }

    private fun makeCCPALocationForTesting(location: LocationResponse?) {
    }

    private fun makeGDPRLocationForTesting(location: LocationResponse?) {
    }

    /**
     * Maps a location response to the two compliance flags, logs a GaEvent for the decision and
     * persists the flags. A geolocation of "5" means EU. Any other non-empty geolocation means
     * CCPA only when the country is US and the region is CA, ignoring case, and neither otherwise.
     * A null response or an empty geolocation defaults to EU. The flags never end up both true.
     */
    fun processLocationResponse(
        locationApiResponse: LocationResponse?,
        processedFrom: String
    ) {
        // The consent manager's event log receives one GaEvent per call, recording the decision
        // and where the response came from.
        val consentManager = ComplianceState.consentManager
        val geolocation = locationApiResponse?.geolocation
        if (!geolocation.isNullOrEmpty()) {
            if ("5".equals(geolocation, ignoreCase = true)) {
                ComplianceState.isLocationEU = true
                ComplianceState.isLocationCCPA = false
                var ga = GaEvent("EuApi", "EU", "${geolocation} || ${processedFrom}")
                consentManager.getEventLog().events.add(ga)
            } else if (locationApiResponse != null && locationApiResponse.countryCode != null && "US".equals(
                    locationApiResponse.countryCode, ignoreCase = true
                ) && locationApiResponse.regionCode != null && "CA".equals(
                    locationApiResponse.regionCode, ignoreCase = true
                )
            ) {
                ComplianceState.isLocationEU = false
                ComplianceState.isLocationCCPA = true
                var ga = GaEvent("EuApi", "CCPA", "${geolocation} || ${processedFrom}")
                consentManager.getEventLog().events.add(ga)
            } else {
                ComplianceState.isLocationEU = false
                ComplianceState.isLocationCCPA = false
                var ga = GaEvent("EuApi", "NonEU", "${geolocation} || ${processedFrom}")
                consentManager.getEventLog().events.add(ga)
            }
        } else {
            // With no geolocation the default is EU, not neutral. So a null saved response passed
            // in from fetchLocation also turns the EU flag on.
            ComplianceState.isLocationEU = true
            ComplianceState.isLocationCCPA = false
            var ga = GaEvent("EuApi", "EU", "Fail || Location is empty || $processedFrom")
            consentManager.getEventLog().events.add(ga)
        }
        // Flags are persisted on every call, whichever branch set them.
        saveValuesToPreference()
        if (ComplianceState.isLocationCCPA) {
            Utils.logDebug(LOG_TAG_COMPLIANCE, "isCcpaLocation :: true")
        } else if (ComplianceState.isLocationEU) {
            Utils.logDebug(LOG_TAG_COMPLIANCE, "isEULocation :: true")
        } else {
            Utils.logDebug(LOG_TAG_COMPLIANCE, "isCcpaLocation & isEULocation :: false")
        }
    }

    fun saveValuesToPreference() {
        val applicationContext: Context = ETApplication.appContext().applicationContext
        Utils.saveBoolean(applicationContext, "is_location_eu", ComplianceState.isLocationEU)
        Utils.saveBoolean(applicationContext, "is_location_ccpa", ComplianceState.isLocationCCPA)
        // Timestamps are written only while a flag is true. Clearing a flag leaves its earlier
        // timestamp in place. saveLong takes the value before the key, unlike saveBoolean.
        if (ComplianceState.isLocationCCPA) {
            Utils.saveLong(
                applicationContext,
                System.currentTimeMillis(), "location_ccpa_saved_time"
            )
        }
        if (ComplianceState.isLocationEU) {
            Utils.saveLong(
                applicationContext,
                System.currentTimeMillis(), "location_gdpr_saved_time"
            )
        }
    }
}
