package com.et.reader.splash.model.repo

import com.et.reader.models.RootFeedItems
import com.et.reader.feed.RootFeedManager
import android.util.Log
import com.et.reader.util.Utils

/**
 * Stores the given root feed in the app repository, logs the time taken,
 * then refreshes the root feed from the API.
 */
internal suspend fun SplashScreenRepository.persistRootFeed(value: RootFeedItems) {
    try {
        val startTime = System.currentTimeMillis()
        RootFeedManager.getInstance().persistRootFeedItems(value)
        // Measures only the save, not the refresh; wall-clock time can shift, so this is a rough
        // figure.
        val timeTaken = System.currentTimeMillis() - startTime

        Utils.log("SplashScreen", "Time taken to persist root feed items: ${timeTaken}ms")

        // Skipped if the save throws.
        fetchRootFeedFromApi()
    } catch (e: Exception) {
        Log.e("SplashScreen", "Background API call failed: " + e.message)
    }
}
