package com.et.reader.splash.model.repo

import com.et.reader.models.CheckFeedItems
import com.et.reader.feed.RootFeedManager
import android.util.Log

/**
 * Stores the given check feed in the app repository, then refreshes it from the API.
 */
internal suspend fun SplashScreenRepository.persistCheckFeed(value: CheckFeedItems) {
    try {
        RootFeedManager.getInstance().persistCheckFeedItems(value)
        // The refresh runs only if saving succeeds; a save failure is logged and skips it.
        fetchCheckFeedFromApi()
    } catch (e: Exception) {
        Log.e("SplashScreen", "Background API call failed: " + e.message)
    }
}
