package com.et.reader.splash.model.repo

import com.et.reader.models.SectionFeedItems
import com.et.reader.feed.RootFeedManager
import com.et.reader.application.ETApplication
import com.et.reader.library.util.Serializer
import android.util.Log
import com.et.reader.util.Utils

/**
 * Stores a non-null footer feed in the app repository and persists it to SharedPreferences,
 * then refreshes the footer feed from the API.
 */
internal suspend fun SplashScreenRepository.persistFooterFeed(value: SectionFeedItems?) {
    try {
        val repository = RootFeedManager.getInstance()
        // A null value changes neither the repository nor the preference; the API refresh still
        // runs.
        if (value != null) {
            repository.persistFooterFeedItems(value)
            Utils.writeToPreferences(ETApplication.getInstance(), "footer_feed_items", Serializer.serialize(value))
        }
        // Skipped when either write above throws; the failure is only logged.
        fetchFooterFeedFromApi()
    } catch (e: Exception) {
        Log.e("SplashScreen", "Background API call failed: " + e.message)
    }
}
