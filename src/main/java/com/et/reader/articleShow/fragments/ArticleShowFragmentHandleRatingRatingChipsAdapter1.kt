/*
 * Handles a tap on a feedback chip in the article rating snackbar: it redraws the chips, records
 * the chosen feedback on the fragment, logs the reason to analytics and restarts the delayed step
 * that ends the rating flow.
 */
package com.et.reader.articleShow.fragments

import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import kotlinx.coroutines.launch
import unnamed.AnalyticsManager
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding as ArticleRatingView
import kotlinx.coroutines.MainScope
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.adapter.RatingChipsAdapter.OnChipSelection as RatingChipClickListener
import com.et.reader.manager.ArticleRatingManager.RatingType

class ArticleShowFragmentHandleRatingRatingChipsAdapter1(
    private val ratingView: ArticleRatingView,
    private val fragment: ArticleShowFragment,
    private val source: RatingType,
) : RatingChipClickListener {
    override fun onItemSelected(feedback: ArticleRatingSchemaResponse.Rating.Feedback, position: Int) {
        ratingView.chipsRecycler.adapter?.notifyDataSetChanged()
        // The stored feedback is what the snackbar dismiss callback later submits as the rating
        // tag.
        fragment.ratingFeedback = feedback

        // Source AUTO gives Click_AutoPopupRating; any other source gives Click_ManualRating.
        val action = if (source == RatingType.AUTO) "Click_AutoPopupRating" else "Click_ManualRating"
        val ratedScore = "L2_Reason_${feedback.feedback}"

        AnalyticsManager.getInstance().trackEvent(
            "Story Rating",
            action,
            ratedScore,
            null,
            AnalyticsStrategy.GA_SELDELIX,
        )
        // Cancelling the old job first means only the latest chip tap reaches
        // handleFeedbackSelectionDelay and its cancelPendingTasks; a tap during the wait restarts
        // the full delay.
        fragment.stateHolder?.cancel(null)
        fragment.stateHolder = MainScope().launch {
            fragment.handleFeedbackSelectionDelay()
        }
    }
}
