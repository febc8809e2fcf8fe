package com.et.reader.articleShow.fragments

import android.os.Handler
import android.os.Looper
import com.et.reader.models.articlerating.RatingDTO
import kotlinx.coroutines.launch
import unnamed.ArticleRatingManager
import unnamed.ArticleRatingView
import unnamed.ArticleShowRunnable
import unnamed.SnackbarCallback
import unnamed.SnackbarView

class ArticleShowFragmentShowArticleRating4(
    private val ratingView: ArticleRatingView,
    private val fragment: ArticleShowFragment,
) : SnackbarCallback() {
    override fun onAction(view: SnackbarView) {
        val userSuggestion = ratingView.suggestionInput.text.toString()
        // Without a current item nothing is submitted and the delayed runnable is never posted.
        val currentNewsItem = fragment.articleShowHelper?.currentNewsItem ?: return
        // A null id throws here, before the rating is built.
        val articleId = currentNewsItem.id!!
        val ratingTag = fragment.ratingFeedback
        val dto = RatingDTO(
            articleId,
            ratingTag,
            userSuggestion,
            "bottom_snackbar",
            ArticleRatingManager.getInstance().getArticleType(currentNewsItem),
            fragment.ratingCount.toString(),
        )
        val ratingManager = ArticleRatingManager.getInstance()
        // Submission runs on the manager's own scope rather than this callback's.
        ratingManager.scope.launch {
            ratingManager.submitRating(dto)
        }
        // Posted on the main thread 3000 ms later, whether or not submission has finished.
        Handler(Looper.getMainLooper()).postDelayed(
            ArticleShowRunnable(fragment, 2),
            3000L,
        )
    }
}
