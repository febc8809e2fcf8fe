package com.et.reader.splash.model.repo

import android.content.Context
import android.text.TextUtils
import android.telephony.TelephonyManager
import android.util.Log
import com.et.reader.ETApp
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
import com.et.networking.NetworkClient
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.util.Serializer
import com.et.reader.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SplashScreenRepository {
    
    /**
     * Work launched on this scope is not tied to the caller's scope. Background refreshes keep
     * running after the calling coroutine finishes.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    val apiClient: SplashApiInterface = NetworkClient().createApiService(SplashApiInterface::class.java)
    /**
     * Only readJsonFromAssets uses this instance. LOWER_CASE_WITH_UNDERSCORES maps a field such as
     * rootUpd to the JSON key "root_upd".
     */
    internal val gson: Gson by lazy {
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

    /**
     * Width and height of the display in pixels, as "WIDTHxHEIGHT", for the master feed's res
     * parameter.
     */
    private fun getScreenResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    companion object {
        // Constants
        private const val LOG_TAG_SPLASH = "SplashScreen"
        private const val LOG_TAG_COMPLIANCE = "compliance"
        // Entry feed of the launch chain; the root feed URL is read from its response.
        private const val MASTER_FEED_URL = "https://feeds.example/js_feed/masterfeed_android.cms?feedtype=etjson"
    }

    /**
     * Fetches master feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchMasterFeed(): DataResponse<MasterFeedItems> {
        // Check if master feed data exists in RootFeedManager
        if (!ETApp.skipCachedFeeds) {
            val existingMasterFeed = RootFeedManager.getInstance().getMasterFeedItems()
            if (existingMasterFeed != null) {
                Utils.log(LOG_TAG_SPLASH, "Using existing master feed data from RootFeedManager")

                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchMasterFeedFromApi()
                    } catch (e: Exception) {
                        Log.e(LOG_TAG_SPLASH, "Background API call failed: " + e.message)
                    }
                }

                return DataResponse.Success(existingMasterFeed)
            }
        }

        // Read JSON from assets first
        Utils.log(LOG_TAG_SPLASH, "Reading master feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/master_feed_response.json", MasterFeedItems::class.java)

        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                // The save runs before the refresh inside the same coroutine. The bundled master
                // feed is therefore in config before the API result replaces it. Later root feed
                // fetches read their URL from it.
                RootFeedManager.getInstance().persistMasterFeedItems(jsonData)
                fetchMasterFeedFromApi()
            }

            // Return success immediately without waiting for API
            return DataResponse.Success(jsonData)
        }

        // If assets fail, wait for API response
        Utils.log(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        // Runs when the bundled asset could not be read. The API result, ResultError included, is
        // returned as-is, so this is the only path where the caller waits for the network.
        return ioScope.async { fetchMasterFeedFromApi() }.await()
    }

    /**
     * Fetches the master feed from the API and saves it to RootFeedManager
     */
    internal suspend fun fetchMasterFeedFromApi(): DataResponse<MasterFeedItems> {
        val masterFeed = try {
            withContext(ioScope.coroutineContext) {
                var masterFeedUrl = MASTER_FEED_URL
                val appVersion = Utils.getVersionCode(ETApplication.appContext()).toString()
                if (!TextUtils.isEmpty(masterFeedUrl)) {
                    // Adds the screen resolution with "&" or "?" depending on whether a query
                    // already exists. With andver 245, "mf" becomes
                    // "mf?res=R&andver=245&platform=android", and "mf?a=1" becomes
                    // "mf?a=1&res=R&andver=245&platform=android".
                    masterFeedUrl = if (masterFeedUrl.contains("?")) {
                        "$masterFeedUrl&res=${getScreenResolution(ETApplication.appContext())}"
                    } else {
                        "$masterFeedUrl?res=${getScreenResolution(ETApplication.appContext())}"
                    }
                }
                // The andver and platform parts are always appended with "&". They rely on the
                // resolution step above having already added a "?".
                val url = (if (!TextUtils.isEmpty(appVersion)) "$masterFeedUrl&andver=$appVersion" else masterFeedUrl) +
                    "&platform=android"
                val items = apiClient.fetchMasterFeed(url)
                if (items != null) {
                    Utils.log(LOG_TAG_SPLASH, "Master feed fetched successfully, saving to RootFeedManager")
                    RootFeedManager.getInstance().persistMasterFeedItems(items)
                }
                items
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching master feed: ${e.message}")
            return DataResponse.Error(e.message)
        }
        // A null API body still yields SuccessResult carrying null. Only a thrown exception
        // produces ResultError.
        return DataResponse.Success(masterFeed)
    }

    /**
     * Fetches root feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchRootFeed(): DataResponse<RootFeedItems> {
        // Check if root feed data exists in RootFeedManager
        if (!ETApp.skipCachedFeeds) {
            val existingRootFeed = RootFeedManager.getInstance().rootFeedItems
            if (existingRootFeed != null) {
                Utils.log(LOG_TAG_SPLASH, "Using existing root feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchRootFeedFromApi()
                    } catch (e: Exception) {
                        Log.e(LOG_TAG_SPLASH, "Background API call failed: " + e.message)
                    }
                }
                
                return DataResponse.Success(existingRootFeed)
            }
        }

        // Read JSON from assets first
        Utils.log(LOG_TAG_SPLASH, "Reading root feed from JSON")
        // Timing is measured only around the asset read and the return for the debug log; it does
        // not affect the result.
        val jsonStartTime = System.currentTimeMillis()
        val jsonData = readJsonFromAssets("defaultJson/root_feed_response.json", RootFeedItems::class.java)
        val jsonEndTime = System.currentTimeMillis()
        val jsonReadTime = jsonEndTime - jsonStartTime
        Utils.log(LOG_TAG_SPLASH, "Time taken to read JSON assets: ${jsonReadTime}ms")
        
        // As with the master feed, the bundled root feed is saved before the refresh, so feed
        // fetches started later can find their URLs in it.
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                RootFeedManager.getInstance().persistRootFeedItems(jsonData)
                fetchRootFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            val totalTime = System.currentTimeMillis() - jsonStartTime
            Utils.log(LOG_TAG_SPLASH, "Total time taken from JSON read to success response: ${totalTime}ms")
            return DataResponse.Success(jsonData)
        }

        // If assets fail, wait for API response
        Utils.log(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchRootFeedFromApi() }.await()
    }

    /**
     * Fetches the root feed from the API and saves it to RootFeedManager
     */
    internal suspend fun fetchRootFeedFromApi(): DataResponse<RootFeedItems> {
        // Same contract as fetchMasterFeedFromApi: a null body yields DataResponse.Success(null) and
        // exceptions yield ResultError.
        val rootFeed = try {
            withContext(ioScope.coroutineContext) {
                // The root feed URL and its update value come from the saved master feed. This
                // call fails with "Root URL not found" until a master feed has been saved, from
                // the API or from the bundled asset.
                val root = RootFeedManager.getInstance().getMasterFeedItems()?.root
                val rootUpd = RootFeedManager.getInstance().getMasterFeedItems()?.rootUpd
                if (root.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Root URL is null or empty")
                    throw IllegalStateException("Root URL not found")
                }
                Utils.log(LOG_TAG_SPLASH, "Fetching root feed with URL: $root and UPD: $rootUpd")
                // The inner catch only adds an error-level log and rethrows. The outer catch still
                // converts the exception into ResultError.
                try {
                    val items = apiClient.fetchRootFeed(root, rootUpd)
                    if (items != null) {
                        Utils.log(LOG_TAG_SPLASH, "Root feed fetched successfully, saving to RootFeedManager")
                        RootFeedManager.getInstance().persistRootFeedItems(items)
                    } else {
                        Utils.log(LOG_TAG_SPLASH, "Root feed API returned null response")
                    }
                    items
                } catch (e: Exception) {
                    Log.e(LOG_TAG_SPLASH, "Exception in fetchRootFeed: " + e.message)
                    throw e
                }
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching root feed: ${e.message}")
            return DataResponse.Error(e.message)
        }
        Utils.log(LOG_TAG_SPLASH, "Root feed API call successful")
        return DataResponse.Success(rootFeed)
    }

    /**
     * Fetches message config from the API, falling back to the config from assets
     */
    suspend fun fetchMessageConfig(): DataResponse<MessageConfigFeed> {
        // Returns ResultError when the root feed has no message config URL, or when both the API
        // and the asset fallback give nothing.
        val messageConfig = try {
            withContext(ioScope.coroutineContext) {
                val messageConfigNewApi = RootFeedManager.getInstance().rootFeedItems?.messageConfigNewApi
                val messageConfigNewUpd = RootFeedManager.getInstance().rootFeedItems?.messageConfigNewUpd

                if (messageConfigNewApi.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Message config URL is null or empty")
                    throw IllegalStateException("Message config URL not found")
                }

                Utils.log(LOG_TAG_SPLASH, "Fetching message config with URL: ${messageConfigNewApi} and UPD: ${messageConfigNewUpd}")

                val feed = apiClient.fetchMessageConfig(messageConfigNewApi, messageConfigNewUpd)
                if (feed != null) {
                    Utils.log(LOG_TAG_SPLASH, "Message config fetched successfully from API")
                    // Only an API result is stored in messageConfigFeed. The asset fallback below
                    // is returned without being stored here.
                    RootFeedManager.getInstance().messageConfigFeed = feed
                    return@withContext feed
                }

                // Fallback to the config from assets
                var fallbackConfig: MessageConfigFeed? = null
                // fallbackConfig is read on the next line. It is set only if
                // loadMessageConfigFromAssets invokes the callback before returning; otherwise the
                // "both API and assets" error is thrown.
                RootFeedManager.getInstance().readMessageConfigFromAssets(MessageConfigCallback { fallbackConfig = it })
                fallbackConfig ?: throw IllegalStateException("Failed to get message config from both API and assets")
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching message config: ${e.message}")
            return DataResponse.Error(e.message)
        }
        Utils.log(LOG_TAG_SPLASH, "Message config fetch successful")
        return DataResponse.Success(messageConfig)
    }

    /**
     * Fetches the master class banner from the API, falling back to JSON assets
     */
    suspend fun fetchMasterClassBanner(): DataResponse<MasterClassBannerResponse> {
        return try {
            withContext(ioScope.coroutineContext) {
                // This method reads and writes RootFeedManager.instance directly, while the other
                // feeds go through RootFeedManager.getInstance().
                val rootFeedManager = RootFeedManager.instance
                val masterClassBannerUrl = rootFeedManager.rootFeedItems?.masterClassBannerUrl
                val masterClassBannerUpd = rootFeedManager.rootFeedItems?.masterClassBannerUpd
                
                if (masterClassBannerUrl.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Master class banner URL is null or empty")
                    throw IllegalStateException("Master class banner URL not found")
                }
                
                Utils.log(LOG_TAG_SPLASH, "Fetching master class banner with URL: ${masterClassBannerUrl} and UPD: ${masterClassBannerUpd}")
                
                // Try API first
                val response = try {
                    apiClient.getMasterClassBanner(masterClassBannerUrl, masterClassBannerUpd)
                } catch (e: Exception) {
                    Log.e(LOG_TAG_SPLASH, "API call threw exception: " + e.message)
                    null
                }
                
                if (response != null) {
                    Utils.log(LOG_TAG_SPLASH, "Master class banner fetched successfully from API")
                    // Save to RootFeedManager
                    RootFeedManager.getInstance().setMasterClassBannerResponse(response)
                    return@withContext response
                } else {
                    // Fallback to JSON assets
                    val jsonData = readJsonFromAssets("defaultJson/master_class_config.json", MasterClassBannerResponse::class.java)
                    if (jsonData != null) {
                        // Save to RootFeedManager
                        RootFeedManager.getInstance().setMasterClassBannerResponse(jsonData)
                        return@withContext jsonData
                    } else {
                        throw IllegalStateException("Failed to get master class banner from both API and assets")
                    }
                }
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching master class banner: ${e.message}")
            return DataResponse.Error(e.message)
        }.let {
            Utils.log(LOG_TAG_SPLASH, "Master class banner fetch successful")
            return DataResponse.Success(it)
        }
    }


    /**
     * Fetches ad feed data - returns from RootFeedManager unless cached feeds are skipped, otherwise reads from JSON and API calls
     */
    suspend fun fetchAdFeed(): DataResponse<AdFeedItems> {
        // Use ad feed data from RootFeedManager
        if (!ETApp.skipCachedFeeds) {
            val existingAdFeed = RootFeedManager.getInstance().getAdFeedItems()
            Utils.log(LOG_TAG_SPLASH, "Using existing ad feed data from RootFeedManager")
            
            // Start API call in background even when returning existing data
            ioScope.launch {
                try {
                    fetchAdFeedFromApi()
                } catch (e: Exception) {
                    Log.e(LOG_TAG_SPLASH, "Background API call failed: " + e.message)
                }
            }
            
            return DataResponse.Success(existingAdFeed)
        }

        // Read JSON from assets first
        Utils.log(LOG_TAG_SPLASH, "Reading ad feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/ad_feed_response.json", AdFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                // The bundled ad feed goes only to preferences under "ad_feed_items", not to an
                // in-memory field. Later reads depend on getAdFeedItems loading from preferences.
                Utils.writeToPreferences(ETApplication.appContext(), "ad_feed_items", Serializer.serialize(jsonData))
                fetchAdFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return DataResponse.Success(jsonData)
        }

        // If assets fail, wait for API response
        Utils.log(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchAdFeedFromApi() }.await()
    }

    /**
     * Fetches the ad feed from the API and saves it to preferences
     */
    internal suspend fun fetchAdFeedFromApi(): DataResponse<AdFeedItems> {
        val adFeedItems = try {
            withContext(ioScope.coroutineContext) {
                // Like the check, footer, home tabs, LHS and message config fetches, this reads
                // its URL from the saved root feed. It fails with a "URL not found" error until a
                // root feed has been saved.
                val adFeed = RootFeedManager.getInstance().rootFeedItems?.adFeed
                val adfEpochTime = RootFeedManager.getInstance().rootFeedItems?.adfEpochTime
                if (adFeed.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Ad feed URL is null or empty")
                    throw IllegalStateException("Ad feed URL not found")
                }
                Utils.log(LOG_TAG_SPLASH, "Fetching ad feed with URL: $adFeed and UPD: $adfEpochTime")
                val items = apiClient.fetchAdFeed(adFeed, adfEpochTime)
                if (items != null) {
                    Utils.log(LOG_TAG_SPLASH, "Ad feed fetched successfully, saving to RootFeedManager")
                    val feedManager = RootFeedManager.getInstance()
                    Utils.writeToPreferences(ETApplication.appContext(), "ad_feed_items", Serializer.serialize(items))
                    // Drop the cached copy so it is read again from preferences
                    feedManager.persistAdFeedItems(items)
                }
                items
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching ad feed: ${e.message}")
            return DataResponse.Error(e.message)
        }
        Utils.log(LOG_TAG_SPLASH, "Ad feed API call successful")
        return DataResponse.Success(adFeedItems)
    }


    /**
     * Fetches check feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchCheckFeed(): DataResponse<CheckFeedItems> {
        // Check if check feed data exists in RootFeedManager
        if (!ETApp.skipCachedFeeds) {
            val existingCheckFeed = RootFeedManager.getInstance().checkFeedItemsData
            if (existingCheckFeed != null) {
                Utils.log(LOG_TAG_SPLASH, "Using existing check feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchCheckFeedFromApi()
                    } catch (e: Exception) {
                        Log.e(LOG_TAG_SPLASH, "Background API call failed: " + e.message)
                    }
                }
                
                return DataResponse.Success(existingCheckFeed)
            }
        }

        // Read JSON from assets first
        Utils.log(LOG_TAG_SPLASH, "Reading check feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/check_feed_response.json", CheckFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                RootFeedManager.getInstance().persistCheckFeedItems(jsonData)
                fetchCheckFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return DataResponse.Success(jsonData)
        }

        // If assets fail, wait for API response
        Utils.log(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchCheckFeedFromApi() }.await()
    }

    /**
     * Fetches the check feed from the API and saves it to RootFeedManager
     */
    internal suspend fun fetchCheckFeedFromApi(): DataResponse<CheckFeedItems> {
        // A null body leaves the saved check feed unchanged and still yields DataResponse.Success(null).
        val checkFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val checkFeed = RootFeedManager.getInstance().rootFeedItems?.checkFeed
                val checkEpochTime = RootFeedManager.getInstance().rootFeedItems?.checkEpochTime
                if (checkFeed.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Check feed URL is null or empty")
                    throw IllegalStateException("Check feed URL not found")
                }
                Utils.log(LOG_TAG_SPLASH, "Fetching check feed with URL: $checkFeed and UPD: $checkEpochTime")
                val items = apiClient.fetchCheckFeed(checkFeed, checkEpochTime)
                if (items != null) {
                    Utils.log(LOG_TAG_SPLASH, "Check feed fetched successfully, saving to RootFeedManager")
                    RootFeedManager.getInstance().persistCheckFeedItems(items)
                }
                items
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching check feed: ${e.message}")
            return DataResponse.Error(e.message)
        }
        Utils.log(LOG_TAG_SPLASH, "Check feed API call successful")
        return DataResponse.Success(checkFeedItems)
    }

    /**
     * Fetches footer feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchFooterFeed(): DataResponse<SectionFeedItems> {
        // Check if footer feed data exists in RootFeedManager
        if (!ETApp.skipCachedFeeds) {
            val feedManager = RootFeedManager.getInstance()
            // Load the footer feed saved in preferences when it is not cached yet
            if (feedManager.getFooterFeedItems() == null) {
                feedManager.persistFooterFeedItems(Serializer.deserialize(Utils.getStringPreferences(
                    ETApplication.appContext(),
                    "footer_feed_items"
                )) as SectionFeedItems?)
            }
            val existingFooterFeed = feedManager.getFooterFeedItems()

            if (existingFooterFeed != null) {
                Utils.log(LOG_TAG_SPLASH, "Using existing footer feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchFooterFeedFromApi()
                    } catch (e: Exception) {
                        Log.e(LOG_TAG_SPLASH, "Background API call failed: " + e.message)
                    }
                }
                
                return DataResponse.Success(existingFooterFeed)
            }
        }

        // Read JSON from assets first
        Utils.log(LOG_TAG_SPLASH, "Reading footer feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/footer_feed_response.json", SectionFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                RootFeedManager.getInstance().persistFooterFeedItems(jsonData)
                // Memory and preferences are written together so the next launch's preference
                // lookup above finds the same data.
                Utils.writeToPreferences(ETApplication.appContext(), "footer_feed_items", Serializer.serialize(jsonData))
                fetchFooterFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return DataResponse.Success(jsonData)
        }

        // If assets fail, wait for API response
        Utils.log(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchFooterFeedFromApi() }.await()
    }

    /**
     * Fetches the footer feed from the API and saves it to RootFeedManager and preferences
     */
    internal suspend fun fetchFooterFeedFromApi(): DataResponse<SectionFeedItems> {
        val footerFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val footerTabsFeed = RootFeedManager.getInstance().rootFeedItems?.footerTabsFeed
                val footerTabsEpochTime = RootFeedManager.getInstance().rootFeedItems?.footerTabsEpochTime
                if (footerTabsFeed.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Footer feed URL is null or empty")
                    throw IllegalStateException("Footer feed URL not found")
                }
                Utils.log(LOG_TAG_SPLASH, "Fetching footer feed with URL: $footerTabsFeed and UPD: $footerTabsEpochTime")
                val items = apiClient.fetchFooterFeed(footerTabsFeed, footerTabsEpochTime)
                if (items != null) {
                    Utils.log(LOG_TAG_SPLASH, "Footer feed fetched successfully, saving to RootFeedManager")
                    // Stored in memory and preferences together, matching the lookup in
                    // fetchFooterFeed.
                    RootFeedManager.getInstance().persistFooterFeedItems(items)
                    Utils.writeToPreferences(ETApplication.appContext(), "footer_feed_items", Serializer.serialize(items))
                }
                items
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching footer feed: ${e.message}")
            return DataResponse.Error(e.message)
        }
        Utils.log(LOG_TAG_SPLASH, "Footer feed API call successful")
        return DataResponse.Success(footerFeedItems)
    }

    /**
     * Fetches home tabs feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchHomeTabsFeed(): DataResponse<SectionFeedItems> {
        // Check if home tabs feed data exists in RootFeedManager
        if (!ETApp.skipCachedFeeds) {
            val feedManager = RootFeedManager.getInstance()
            // Load the home tabs feed saved in preferences when it is not cached yet
            if (feedManager.getHomeTabFeedItems() == null) {
                feedManager.persistHomeTabsFeedItems(Serializer.deserialize(Utils.getStringPreferences(
                    ETApplication.appContext(),
                    "home_tabs_feed_items"
                )) as SectionFeedItems?)
            }
            val existingHomeTabsFeedFromCache = feedManager.getHomeTabFeedItems()

            if (existingHomeTabsFeedFromCache != null) {
                Utils.log(LOG_TAG_SPLASH, "Using existing home tabs feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchHomeTabsFeedFromApi()
                    } catch (e: Exception) {
                        Log.e(LOG_TAG_SPLASH, "Background API call failed: " + e.message)
                    }
                }
                
                return DataResponse.Success(existingHomeTabsFeedFromCache)
            }
        }

        // Read JSON from assets first
        Utils.log(LOG_TAG_SPLASH, "Reading home tabs feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/home_tabs_feed_response.json", SectionFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                RootFeedManager.getInstance().persistHomeTabsFeedItems(jsonData)
                Utils.writeToPreferences(ETApplication.appContext(), "home_tabs_feed_items", Serializer.serialize(jsonData))
                fetchHomeTabsFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return DataResponse.Success(jsonData)
        }

        // If assets fail, wait for API response
        Utils.log(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchHomeTabsFeedFromApi() }.await()
    }

    /**
     * Fetches the home tabs feed from the API and saves it to RootFeedManager and preferences
     */
    internal suspend fun fetchHomeTabsFeedFromApi(): DataResponse<SectionFeedItems> {
        val homeTabsFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val tabsFeed = RootFeedManager.getInstance().rootFeedItems?.tabsFeed
                val tabsEpochTime = RootFeedManager.getInstance().rootFeedItems?.tabsEpochTime
                if (tabsFeed.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Home tabs feed URL is null or empty")
                    throw IllegalStateException("Home tabs feed URL not found")
                }
                Utils.log(LOG_TAG_SPLASH, "Fetching home tabs feed with URL: $tabsFeed and UPD: $tabsEpochTime")
                val items = apiClient.fetchHomeTabsFeed(tabsFeed, tabsEpochTime)
                if (items != null) {
                    Utils.log(LOG_TAG_SPLASH, "Home tabs feed fetched successfully, saving to RootFeedManager")
                    // Stored in memory and preferences together, matching the lookup in
                    // fetchHomeTabsFeed.
                    RootFeedManager.getInstance().persistHomeTabsFeedItems(items)
                    Utils.writeToPreferences(ETApplication.appContext(), "home_tabs_feed_items", Serializer.serialize(items))
                }
                items
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching home tabs feed: ${e.message}")
            return DataResponse.Error(e.message)
        }
        Utils.log(LOG_TAG_SPLASH, "Home tabs feed API call successful")
        return DataResponse.Success(homeTabsFeedItems)
    }

    /**
     * Fetches LHS feed data - returns from RootFeedManager if data exists, otherwise reads from JSON and API calls
     */
    suspend fun fetchLhsFeed(): DataResponse<SectionFeedItems> {
        // Check if LHS feed data exists in RootFeedManager
        if (!ETApp.skipCachedFeeds) {
            val feedManager = RootFeedManager.getInstance()
            // Load the LHS feed saved in preferences when it is not cached yet
            if (feedManager.getLHSFeedItems() == null) {
                feedManager.persistLHSFeedItems(Serializer.deserialize(Utils.getStringPreferences(
                    ETApplication.appContext(),
                    "lhs_feed_items"
                )) as SectionFeedItems?)
            }
            val existingLhsFeedFromCache = feedManager.getLHSFeedItems()

            if (existingLhsFeedFromCache != null) {
                Utils.log(LOG_TAG_SPLASH, "Using existing LHS feed data from RootFeedManager")
                
                // Start API call in background even when returning existing data
                ioScope.launch {
                    try {
                        fetchLhsFeedFromApi()
                    } catch (e: Exception) {
                        Log.e(LOG_TAG_SPLASH, "Background API call failed: " + e.message)
                    }
                }
                
                return DataResponse.Success(existingLhsFeedFromCache)
            }
        }

        // Read JSON from assets first
        Utils.log(LOG_TAG_SPLASH, "Reading LHS feed from JSON")
        val jsonData = readJsonFromAssets("defaultJson/lhs_feed_response.json", SectionFeedItems::class.java)
        
        if (jsonData != null) {
            // Persist the bundled data and refresh it from the API in background
            ioScope.launch {
                RootFeedManager.getInstance().persistLHSFeedItems(jsonData)
                Utils.writeToPreferences(ETApplication.appContext(), "lhs_feed_items", Serializer.serialize(jsonData))
                fetchLhsFeedFromApi()
            }
            
            // Return success immediately without waiting for API
            return DataResponse.Success(jsonData)
        }

        // If assets fail, wait for API response
        Utils.log(LOG_TAG_SPLASH, "JSON assets failed, waiting for API response")
        return ioScope.async { fetchLhsFeedFromApi() }.await()
    }

    /**
     * Fetches the LHS feed from the API and saves it to RootFeedManager and preferences
     */
    internal suspend fun fetchLhsFeedFromApi(): DataResponse<SectionFeedItems> {
        val lhsFeedItems = try {
            withContext(ioScope.coroutineContext) {
                val lhsFeed = RootFeedManager.getInstance().rootFeedItems?.lhsFeed
                val lhsEpochTime = RootFeedManager.getInstance().rootFeedItems?.lhsEpochTime
                if (lhsFeed.isNullOrEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "LHS feed URL is null or empty")
                    throw IllegalStateException("LHS feed URL not found")
                }
                Utils.log(LOG_TAG_SPLASH, "Fetching LHS feed with URL: $lhsFeed and UPD: $lhsEpochTime")
                val items = apiClient.fetchLHSFeed(lhsFeed, lhsEpochTime)
                if (items != null) {
                    Utils.log(LOG_TAG_SPLASH, "LHS feed fetched successfully, saving to RootFeedManager")
                    // Stored in memory and preferences together, matching the lookup in
                    // fetchLhsFeed.
                    RootFeedManager.getInstance().persistLHSFeedItems(items)
                    Utils.writeToPreferences(ETApplication.appContext(), "lhs_feed_items", Serializer.serialize(items))
                }
                items
            }
        } catch (e: Throwable) {
            Utils.log(LOG_TAG_SPLASH, "Error fetching LHS feed: ${e.message}")
            return DataResponse.Error(e.message)
        }
        Utils.log(LOG_TAG_SPLASH, "LHS feed API call successful")
        return DataResponse.Success(lhsFeedItems)
    }

    /**
     * Fetches market status and updates the live market flag
     */
    suspend fun fetchMarketStatus(): Boolean {
        return try {
            withContext(ioScope.coroutineContext) {
                val marketStatusUrl = RootFeedManager.getInstance().getMarketStatusUrl()
                // An empty URL throws and is caught below, so it ends as isMarketLive false and a
                // false return.
                if (marketStatusUrl.isEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Market status URL is null or empty")
                    throw IllegalStateException("Market status URL not found")
                }
                
                Utils.log(LOG_TAG_SPLASH, "Fetching market status with URL: ${marketStatusUrl}")
                
                val response: MarketStatusResponse? = apiClient.fetchMarketStatus(marketStatusUrl)
                if (response != null) {
                    Utils.log(LOG_TAG_SPLASH, "Market status fetched successfully")
                    // Only a status equal to "Live", ignoring case, marks the market live; any
                    // other value, including null, clears the flag.
                    val isLive = "Live".equals(response.currentMarketStatus, ignoreCase = true)
                    ETApp.setMarketLive(isLive)
                    // The return value means a response arrived, not that the market is live; read
                    // ETApp.isMarketLive() for that.
                    return@withContext true
                } else {
                    Utils.log(LOG_TAG_SPLASH, "Market status API returned null response")
                    ETApp.setMarketLive(false)
                    return@withContext false
                }
            }
        } catch (e: Throwable) {
            Log.e(LOG_TAG_SPLASH, "Error fetching market status: " + e.message)
            // Set market status to false on error
            ETApp.setMarketLive(false)
            false
        }
    }

    /**
     * Fetches location data to determine EU/CCPA compliance
     */
    suspend fun fetchLocation(): DataResponse<LocationResponse?> {
        return try {
            withContext(ioScope.coroutineContext) {
                val locationUrl = RootFeedManager.getInstance().rootFeedItems?.locationUrl
                var locationApiResponse: LocationResponse? = null
                // Without a location URL in the root feed, the built-in default URL is used.
                val url = if (locationUrl.isNullOrEmpty()) {
                    "https://geo.example/"
                } else {
                    locationUrl
                }

                if (url.isEmpty()) {
                    Utils.log(LOG_TAG_COMPLIANCE, "Location URL is null or empty")
                    throw IllegalStateException("Location URL not found")
                }
                
                Utils.log(LOG_TAG_COMPLIANCE, "Fetching location with URL: ${url}")

                locationApiResponse = apiClient.fetchLocation(url)
                var processedFrom = "Location from API"
                // A null API body falls back to the saved response. That can also be null, and the
                // null then reaches processLocationResponse, which defaults to EU; the method
                // still returns SuccessResult carrying null.
                if(locationApiResponse == null){
                    processedFrom = "Location from Saved response"
                    locationApiResponse = RootFeedManager.getInstance().getLocationResponse()
                }else{
                    // Keeps the fresh response in memory and as JSON under "Location_Response" so
                    // later failures can fall back to it.
                    RootFeedManager.getInstance().setLocationResponse(locationApiResponse)
                    Utils.writeToUserSettingsPreferencesWithApply(
                        ETApplication.appContext().applicationContext,
                        "Location_Response",
                        Serializer.serialize(locationApiResponse)
                    )
                }
                processLocationResponse(locationApiResponse, processedFrom)

                return@withContext locationApiResponse
            }
        } catch (e: Throwable) {
            // Fallback order on failure: first a saved location response, then the SIM country.
            // Only the saved-response path returns SuccessResult; the SIM path sets the flags but
            // still returns ResultError.
            Log.e(LOG_TAG_COMPLIANCE, "Error fetching location: " + e.message)
            // On failure, try loading a saved response
            val locationResponse : LocationResponse? = RootFeedManager.getInstance().getLocationResponse()

            FirebaseCrashlytics.getInstance().log(e.toString())
            FirebaseCrashlytics.getInstance().recordException(Throwable("Location API Failed: ${e.message}")) // Send custom exception
            if (locationResponse != null) {
                processLocationResponse(locationResponse, "Location from Saved response")
                return DataResponse.Success(locationResponse)
            } else {
                val iso: String = (ETApplication.appContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso ?: ""

                // Retries the location call in the background. If it succeeds later,
                // processLocationResponse overwrites the flags set from the SIM country just
                // below.
                fetchLocationInParallel()
                val errorSource : String = "Location API Failed || Location from Telephony: $iso"
                // Only a SIM country of "IN", ignoring case, clears both flags. Any other value,
                // including an empty one, is treated as EU.
                if (iso.isNotEmpty() && "IN".equals(iso, ignoreCase = true)) {
                    RootFeedManager.getInstance().isLocationFromEU = false
                    RootFeedManager.getInstance().setCcpaLocation(false)
                } else {
                    RootFeedManager.getInstance().isLocationFromEU = true
                    RootFeedManager.getInstance().setCcpaLocation(false)
                }
                saveValuesToPreference()
                AnalyticsTracker.getInstance().trackEvent("EuApi", "EU", "Fail ${e.message} || $errorSource", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000)
            }

            return DataResponse.Error(e.message)
        }.let {
            Utils.log(LOG_TAG_COMPLIANCE, "Location fetch successful")
            return DataResponse.Success(it)
        }
    }

    /**
     * Fire-and-forget retry of the location call. It changes the stored response and the flags
     * only when a non-null response arrives; failures are only logged.
     */
    fun fetchLocationInParallel(){
        ioScope.launch {
            try {
                val locationUrl = RootFeedManager.getInstance().rootFeedItems?.locationUrl
                val url = if (locationUrl.isNullOrEmpty()) {
                    "https://geo.example/"
                } else {
                    locationUrl
                }

                if (url.isEmpty()) {
                    Utils.log(LOG_TAG_SPLASH, "Location URL is null or empty")
                }else {
                    Utils.log(
                        LOG_TAG_SPLASH,
                        "Fetching location in Parallel with URL: ${url}"
                    )
                    val locationApiResponse: LocationResponse? = apiClient.fetchLocation(url)
                    if (locationApiResponse != null) {
                        RootFeedManager.getInstance().setLocationResponse(locationApiResponse)
                        Utils.writeToUserSettingsPreferencesWithApply(
                            ETApplication.appContext().applicationContext,
                            "Location_Response",
                            Serializer.serialize(locationApiResponse)
                        )
                        processLocationResponse(locationApiResponse, "Fetch Location In Parallel")
                    }
                }
            }catch(e: Exception){
                Log.e(LOG_TAG_SPLASH, "Fetching location in Parallel failed with exception : " + e.message)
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
        val geolocation = locationApiResponse?.geolocation
        if (!geolocation.isNullOrEmpty()) {
            if ("5".equals(geolocation, ignoreCase = true)) {
                RootFeedManager.getInstance().isLocationFromEU = true
                RootFeedManager.getInstance().setCcpaLocation(false)
                AnalyticsTracker.getInstance().trackEvent("EuApi", "EU", "${geolocation} || ${processedFrom}", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000)
            } else if (locationApiResponse != null && locationApiResponse.countryCode != null && "US".equals(
                    locationApiResponse.countryCode, ignoreCase = true
                ) && locationApiResponse.regionCode != null && "CA".equals(
                    locationApiResponse.regionCode, ignoreCase = true
                )
            ) {
                RootFeedManager.getInstance().isLocationFromEU = false
                RootFeedManager.getInstance().setCcpaLocation(true)
                AnalyticsTracker.getInstance().trackEvent("EuApi", "CCPA", "${geolocation} || ${processedFrom}", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000)
            } else {
                RootFeedManager.getInstance().isLocationFromEU = false
                RootFeedManager.getInstance().setCcpaLocation(false)
                AnalyticsTracker.getInstance().trackEvent("EuApi", "NonEU", "${geolocation} || ${processedFrom}", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000)
            }
        } else {
            // With no geolocation the default is EU, not neutral. So a null saved response passed
            // in from fetchLocation also turns the EU flag on.
            RootFeedManager.getInstance().isLocationFromEU = true
            RootFeedManager.getInstance().setCcpaLocation(false)
            AnalyticsTracker.getInstance().trackEvent("EuApi", "EU", "Fail || Location is empty || $processedFrom", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000)
        }
        // Flags are persisted on every call, whichever branch set them.
        saveValuesToPreference()
        if (RootFeedManager.getInstance().isCcpaLocation()) {
            Utils.log(LOG_TAG_COMPLIANCE, "isCcpaLocation :: true")
        } else if (RootFeedManager.getInstance().isLocationFromEU) {
            Utils.log(LOG_TAG_COMPLIANCE, "isEULocation :: true")
        } else {
            Utils.log(LOG_TAG_COMPLIANCE, "isCcpaLocation & isEULocation :: false")
        }
    }

    fun saveValuesToPreference() {
        val applicationContext: Context = ETApplication.appContext().applicationContext
        Utils.addBooleanToSharedPref(applicationContext, "is_location_eu", RootFeedManager.getInstance().isLocationFromEU)
        Utils.addBooleanToSharedPref(applicationContext, "is_location_ccpa", RootFeedManager.getInstance().isCcpaLocation())
        // Timestamps are written only while a flag is true. Clearing a flag leaves its earlier
        // timestamp in place. writeLongToPreferences takes the key before the value, like addBooleanToSharedPref.
        if (RootFeedManager.getInstance().isCcpaLocation()) {
            Utils.writeLongToPreferences(
                applicationContext,
                "location_ccpa_saved_time", System.currentTimeMillis()
            )
        }
        if (RootFeedManager.getInstance().isLocationFromEU) {
            Utils.writeLongToPreferences(
                applicationContext,
                "location_gdpr_saved_time", System.currentTimeMillis()
            )
        }
    }
}
