package com.et.reader.splash.model.repo

import com.et.reader.models.SectionFeedItems
import com.et.reader.feed.RootFeedManager
import com.et.reader.application.ETApplication
import com.et.reader.library.util.Serializer
import android.util.Log
import com.et.reader.util.Utils

/**
 * Stores a non-null home tabs feed in the app repository and persists it to SharedPreferences,
 * then refreshes the home tabs feed from the API.
 */
internal suspend fun SplashScreenRepository.persistHomeTabsFeed(value: SectionFeedItems?) {
    try {
        val repository = RootFeedManager.getInstance()
        // On null, the in-memory feed and the stored preference keep their old values, and the
        // refresh still runs.
        if (value != null) {
            repository.persistHomeTabsFeedItems(value)
            Utils.writeToPreferences(ETApplication.getInstance(), "home_tabs_feed_items", Serializer.serialize(value))
        }
        // Not reached if a write above throws.
        fetchHomeTabsFeedFromApi()
    } catch (e: Exception) {
        Log.e("SplashScreen", "Background API call failed: " + e.message)
    }
}
