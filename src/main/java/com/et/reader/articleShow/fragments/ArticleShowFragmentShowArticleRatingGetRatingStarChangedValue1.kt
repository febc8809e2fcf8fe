/*
 * Moves the rating snackbar from the star step to the feedback step: it shows YOU RATED for the
 * configured time, then stores the star count, sets a heading, logs the score and fills the chip
 * list with feedback options for that count.
 */
package com.et.reader.articleShow.fragments

import kotlinx.coroutines.delay
import unnamed.AnalyticsManager
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding as ArticleRatingView
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.adapter.RatingChipsAdapter
import com.et.reader.manager.ArticleRatingManager.RatingType

/**
 * Runs inside the job started by the star listener, so a newer star value can cancel it during the
 * delay, before any state changes.
 */
suspend fun ArticleShowFragment.getRatingStarChangedValue(
    fragment: ArticleShowFragment,
    ratingView: ArticleRatingView,
    value: Int,
    source: RatingType,
) {
    ratingView.heading = "YOU RATED"

    // keep the rated state visible for the configured display time
    delay(
        RemoteConfigHelper.getInstance().getStringValue(
            "rating_dialog_action_display_time",
        ).takeIf { it.isNotEmpty() }?.run { toInt().toLong() * 1000L } ?: 1000L,
    )
    ratingView.state = 1
    ratingCount = value
    val rating = ArticleRatingManager.instance.getHeadingByRating(ratingCount)
    // The manager's heading wins when it is non-empty; otherwise a value below 4 asks what to
    // improve, and 4 or more asks what the reader liked.
    ratingView.heading = (rating.takeIf { it.isNullOrEmpty().not() } ?: if (value < 4) "What can we improve the most?" else "What did you like the most in the story?")

    val action = if (source == RatingType.AUTO) "Click_AutoPopupRating" else "Click_ManualRating"
    // For example, 5 stars log the label L1_Score_5.
    val ratedScore = "L1_Score_$value"
    AnalyticsManager.getInstance().trackEvent(
        "Story Rating",
        action,
        ratedScore,
        null,
        AnalyticsStrategy.GA_SELDELIX,
    )
    // Each chip tap goes to ArticleShowFragmentHandleRatingRatingChipsAdapter1 with the same
    // snackbar view and source, which carries the flow on to the feedback step.
    val adapter = RatingChipsAdapter(
        fragment.mContext,
        ArticleShowFragmentHandleRatingRatingChipsAdapter1(
            ratingView,
            fragment,
            source,
        ),
    )

    adapter.list = ArticleRatingManager.instance.getFeedbackList(ratingCount)
    ratingView.chipsRecycler.adapter = adapter
}
