package com.et.reader.splash.model.repo

import com.et.reader.models.CheckFeedItems
import unnamed.AppRepositoryProvider
import unnamed.LogUtils

/**
 * Stores the given check feed in the app repository, then refreshes it from the API.
 */
internal suspend fun SplashScreenRepository.persistCheckFeed(value: CheckFeedItems) {
    try {
        AppRepositoryProvider.getInstance().saveCheckFeedItems(value)
        // The refresh runs only if saving succeeds; a save failure is logged and skips it.
        fetchCheckFeedFromApi()
    } catch (e: Exception) {
        LogUtils.log("Background API call failed: ", e.message, "SplashScreen")
    }
}
