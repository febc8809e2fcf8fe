package com.et.reader.splash.model.repo

import com.et.reader.models.SectionFeedItems
import unnamed.AppRepositoryProvider
import unnamed.AppUtils
import unnamed.ApplicationHolder
import unnamed.JsonUtils
import unnamed.LogUtils

/**
 * Stores a non-null LHS feed in the app repository and persists it to SharedPreferences,
 * then refreshes the LHS feed from the API.
 */
internal suspend fun SplashScreenRepository.persistLhsFeed(value: SectionFeedItems?) {
    try {
        val repository = AppRepositoryProvider.getInstance()
        // A null value leaves the repository field and stored preference unchanged, yet the
        // refresh still runs.
        if (value != null) {
            repository.lhsFeedItems = value
            AppUtils.writePreference(ApplicationHolder.getInstance(), "lhs_feed_items", JsonUtils.toJson(value))
        }
        // Any exception from the writes skips this refresh and is only logged.
        fetchLhsFeedFromApi()
    } catch (e: Exception) {
        LogUtils.log("Background API call failed: ", e.message, "SplashScreen")
    }
}
