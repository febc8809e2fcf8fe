package com.et.reader.articleShow.fragments

import unnamed.ArticleRatingManager
import unnamed.ExperimentConfig

// schedules the rating fetch after the configured delay (in seconds, 5 by default)
suspend fun ArticleShowFragment.setUserVisibleHintDelay() {

    // Nothing is posted when no rating should be shown for this item.
    if (ArticleRatingManager.getInstance().shouldShowRating(newsItem)) {
        handler.value.postDelayed(
            networkRetryListener,
            ExperimentConfig.getString(
                "rating_fetch_initial_delay",
            ).takeIf { it.isNotEmpty() }?.let {
                // Example: a configured "3" posts the listener after 3000 ms.
                it.toInt() * 1000L
            } ?: 5000L,
        )
    }
}
