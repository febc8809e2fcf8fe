package com.et.reader.articleShow.fragments

import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import kotlinx.coroutines.launch
import unnamed.AnalyticsManager
import unnamed.ArticleRatingView
import unnamed.CoroutineScopes
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as LogFlag
import unnamed.RatingChipClickListener
import com.et.reader.manager.ArticleRatingManager.RatingType as RatingSource

class ArticleShowFragmentHandleRatingRatingChipsAdapter1(
    private val ratingView: ArticleRatingView,
    private val fragment: ArticleShowFragment,
    private val source: RatingSource,
) : RatingChipClickListener {
    override fun onFeedbackSelected(feedback: ArticleRatingSchemaResponse.Rating.Feedback) {
        ratingView.chipsList.adapter?.notifyDataSetChanged()
        fragment.ratingFeedback = feedback

        // The analytics action separates automatic popup ratings from manual ones. The chosen
        // reason is sent with an L2 prefix.
        val action = if (source == RatingSource.AUTO) "Click_AutoPopupRating" else "Click_ManualRating"
        val ratedScore = "L2_Reason_${feedback.feedback}"

        AnalyticsManager.getInstance().trackEvent(
            "Story Rating",
            action,
            ratedScore,
            null,
            LogFlag.GA_SELDELIX,
        )
        // Cancelling the earlier job first restarts the wait on every chip tap, so only the last
        // selection reaches cancelPendingTasks.
        fragment.stateHolder?.cancel(null)
        fragment.stateHolder = CoroutineScopes.scope().launch {
            fragment.handleFeedbackSelectionDelay()
        }
    }
}
