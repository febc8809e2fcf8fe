package com.et.reader.splash.model.repo

import com.et.reader.models.MasterFeedItems
import com.et.reader.feed.RootFeedManager
import android.util.Log

/**
 * Stores the given master feed in the app repository, then refreshes it from the API.
 */
internal suspend fun SplashScreenRepository.persistMasterFeed(value: MasterFeedItems) {
    try {
        RootFeedManager.getInstance().persistMasterFeedItems(value)
        // Runs only after the save returns; a save exception skips the refresh and is logged.
        fetchMasterFeedFromApi()
    } catch (e: Exception) {
        Log.e("SplashScreen", "Background API call failed: " + e.message)
    }
}
