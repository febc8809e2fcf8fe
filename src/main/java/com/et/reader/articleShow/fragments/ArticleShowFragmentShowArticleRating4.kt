/*
 * When the rating snackbar is dismissed, sends the collected rating for the current article and
 * schedules a follow-up task on the main thread three seconds later.
 */
package com.et.reader.articleShow.fragments

import android.os.Handler
import android.os.Looper
import com.et.reader.models.articlerating.RatingDTO
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding as ArticleRatingView
import unnamed.ArticleShowRunnable
import com.et.reader.views.CustomSnackBar as SnackbarView
import com.google.android.material.snackbar.BaseTransientBottomBar

class ArticleShowFragmentShowArticleRating4(
    private val ratingView: ArticleRatingView,
    private val fragment: ArticleShowFragment,
) : BaseTransientBottomBar.BaseCallback<SnackbarView>() {
    override fun onDismissed(transientBottomBar: SnackbarView?, event: Int) {
        val userSuggestion = ratingView.title.text.toString()
        // Without a current news item nothing is submitted or scheduled; when there is one, its id
        // must be non-null.
        val currentNewsItem = fragment.articleShowHelper?.getCurrentNewsItem() ?: return
        val articleId = currentNewsItem.id!!
        val ratingTag = fragment.ratingFeedback
        // Bundles the title text as the user suggestion, the chip feedback and star count stored
        // on the fragment by the earlier rating steps, and the fixed origin bottom_snackbar.
        val dto = RatingDTO(
            articleId,
            ratingTag,
            userSuggestion,
            "bottom_snackbar",
            ArticleRatingManager.instance.getArticleType(currentNewsItem),
            fragment.ratingCount.toString(),
        )
        val ratingManager = ArticleRatingManager.instance
        ratingManager.submitRating(dto, currentNewsItem)
        Handler(Looper.getMainLooper()).postDelayed(
            ArticleShowRunnable(fragment, 2),
            3000L,
        )
    }
}
