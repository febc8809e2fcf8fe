/*
 * For articles eligible for auto rating, posts the auto rating runnable to the fragment's handler
 * after a delay read from remote config.
 */
package com.et.reader.articleShow.fragments

import com.et.reader.manager.ArticleRatingManager
import com.et.reader.util.RemoteConfigHelper
import unnamed.ArticleShowRunnable

// schedules the rating fetch after the configured delay (in seconds, 5 by default)
suspend fun ArticleShowFragment.setUserVisibleHintDelay() {

    if (ArticleRatingManager.instance.isEligibleArticleForAutoRate(newsItem)) {
        handler.postDelayed(
            ArticleShowRunnable(this, 1),
            RemoteConfigHelper.getInstance().getStringValue(
                "rating_fetch_initial_delay",
            ).takeIf { it.isNotEmpty() }?.let {
                // A config value of "3" gives 3000 ms, and an empty value falls back to 5000 ms;
                // the function returns right after posting, and the wait happens on the handler.
                it.toInt() * 1000L
            } ?: 5000L,
        )
    }
}
