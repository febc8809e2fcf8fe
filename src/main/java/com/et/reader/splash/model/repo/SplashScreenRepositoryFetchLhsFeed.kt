package com.et.reader.splash.model.repo

import com.et.reader.models.SectionFeedItems
import com.et.reader.feed.RootFeedManager
import com.et.reader.application.ETApplication
import com.et.reader.library.util.Serializer
import android.util.Log
import com.et.reader.util.Utils

/**
 * Stores a non-null LHS feed in the app repository and persists it to SharedPreferences,
 * then refreshes the LHS feed from the API.
 */
internal suspend fun SplashScreenRepository.persistLhsFeed(value: SectionFeedItems?) {
    try {
        val repository = RootFeedManager.getInstance()
        // A null value leaves the repository field and stored preference unchanged, yet the
        // refresh still runs.
        if (value != null) {
            repository.persistLHSFeedItems(value)
            Utils.writeToPreferences(ETApplication.getInstance(), "lhs_feed_items", Serializer.serialize(value))
        }
        // Any exception from the writes skips this refresh and is only logged.
        fetchLhsFeedFromApi()
    } catch (e: Exception) {
        Log.e("SplashScreen", "Background API call failed: " + e.message)
    }
}
