package com.et.reader.splash.model.repo

import com.et.reader.models.SectionFeedItems
import unnamed.AppRepositoryProvider
import unnamed.AppUtils
import unnamed.ApplicationHolder
import unnamed.JsonUtils
import unnamed.LogUtils

/**
 * Stores a non-null home tabs feed in the app repository and persists it to SharedPreferences,
 * then refreshes the home tabs feed from the API.
 */
internal suspend fun SplashScreenRepository.persistHomeTabsFeed(value: SectionFeedItems?) {
    try {
        val repository = AppRepositoryProvider.getInstance()
        // On null, the in-memory feed and the stored preference keep their old values, and the
        // refresh still runs.
        if (value != null) {
            repository.homeTabsFeedItems = value
            AppUtils.writePreference(ApplicationHolder.getInstance(), "home_tabs_feed_items", JsonUtils.toJson(value))
        }
        // Not reached if a write above throws.
        fetchHomeTabsFeedFromApi()
    } catch (e: Exception) {
        LogUtils.log("Background API call failed: ", e.message, "SplashScreen")
    }
}
