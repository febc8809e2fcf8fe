package com.et.reader.splash.model.repo

import com.et.reader.models.SectionFeedItems
import unnamed.AppRepositoryProvider
import unnamed.AppUtils
import unnamed.ApplicationHolder
import unnamed.JsonUtils
import unnamed.LogUtils

/**
 * Stores a non-null footer feed in the app repository and persists it to SharedPreferences,
 * then refreshes the footer feed from the API.
 */
internal suspend fun SplashScreenRepository.persistFooterFeed(value: SectionFeedItems?) {
    try {
        val repository = AppRepositoryProvider.getInstance()
        // A null value changes neither the repository nor the preference; the API refresh still
        // runs.
        if (value != null) {
            repository.footerFeedItems = value
            AppUtils.writePreference(ApplicationHolder.getInstance(), "footer_feed_items", JsonUtils.toJson(value))
        }
        // Skipped when either write above throws; the failure is only logged.
        fetchFooterFeedFromApi()
    } catch (e: Exception) {
        LogUtils.log("Background API call failed: ", e.message, "SplashScreen")
    }
}
