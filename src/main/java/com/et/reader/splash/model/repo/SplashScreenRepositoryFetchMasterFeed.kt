package com.et.reader.splash.model.repo

import com.et.reader.models.MasterFeedItems
import unnamed.AppRepositoryProvider
import unnamed.LogUtils

/**
 * Stores the given master feed in the app repository, then refreshes it from the API.
 */
internal suspend fun SplashScreenRepository.persistMasterFeed(value: MasterFeedItems) {
    try {
        AppRepositoryProvider.getInstance().saveMasterFeedItems(value)
        // Runs only after the save returns; a save exception skips the refresh and is logged.
        fetchMasterFeedFromApi()
    } catch (e: Exception) {
        LogUtils.log("Background API call failed: ", e.message, "SplashScreen")
    }
}
