package com.et.reader.splash.model.repo

import com.et.reader.models.RootFeedItems
import unnamed.AppRepositoryProvider
import unnamed.AppUtils
import unnamed.LogUtils

/**
 * Stores the given root feed in the app repository, logs the time taken,
 * then refreshes the root feed from the API.
 */
internal suspend fun SplashScreenRepository.persistRootFeed(value: RootFeedItems) {
    try {
        val startTime = System.currentTimeMillis()
        AppRepositoryProvider.getInstance().saveRootFeedItems(value)
        // Measures only the save, not the refresh; wall-clock time can shift, so this is a rough
        // figure.
        val timeTaken = System.currentTimeMillis() - startTime

        AppUtils.log("SplashScreen", "Time taken to persist root feed items: ${timeTaken}ms")

        // Skipped if the save throws.
        fetchRootFeedFromApi()
    } catch (e: Exception) {
        LogUtils.log("Background API call failed: ", e.message, "SplashScreen")
    }
}
