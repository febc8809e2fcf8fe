package com.et.reader.splash.model.repo

import com.et.reader.models.AdFeedItems
import unnamed.AppRepository
import unnamed.AppUtils
import unnamed.ApplicationHolder
import unnamed.JsonUtils
import unnamed.LogUtils

/**
 * Persists the given ad feed to SharedPreferences and clears the cached ad feed,
 * then refreshes the ad feed from the API.
 */
internal suspend fun SplashScreenRepository.persistAdFeed(value: AdFeedItems?) {
    try {
        val repository = AppRepository.instance
        // A null value leaves both the stored preference and the cached feed untouched; the API
        // refresh below runs either way.
        if (value != null) {
            AppUtils.writePreference(ApplicationHolder.getInstance(), "ad_feed_items", JsonUtils.toJson(value))
            repository.cachedAdFeed = null
        }
        fetchAdFeedFromApi()
    } catch (e: Exception) {
        LogUtils.log("Background API call failed: ", e.message, "SplashScreen")
    }
}
