package com.et.reader.splash.model.repo

import com.et.reader.models.AdFeedItems
import com.et.reader.feed.RootFeedManager
import com.et.reader.application.ETApplication
import com.et.reader.library.util.Serializer
import android.util.Log
import com.et.reader.util.Utils

/**
 * Persists the given ad feed to SharedPreferences and clears the cached ad feed,
 * then refreshes the ad feed from the API.
 */
internal suspend fun SplashScreenRepository.persistAdFeed(value: AdFeedItems?) {
    try {
        val repository = RootFeedManager.getInstance()
        // A null value leaves both the stored preference and the cached feed untouched; the API
        // refresh below runs either way.
        if (value != null) {
            Utils.writeToPreferences(ETApplication.getInstance(), "ad_feed_items", Serializer.serialize(value))
            repository.persistAdFeedItems(value)
        }
        fetchAdFeedFromApi()
    } catch (e: Exception) {
        Log.e("SplashScreen", "Background API call failed: " + e.message)
    }
}
