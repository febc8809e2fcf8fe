/*
 * Submits the article rating when the rating snackbar is dismissed, whatever caused the dismissal.
 * It gathers the article id, the feedback and star value held on the fragment, the title text
 * shown in the snackbar and the article type, then submits them and asks the fragment to refresh
 * the article.
 */
package com.et.reader.fragments

import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import com.et.reader.models.articlerating.RatingDTO
import com.et.reader.views.CustomSnackBar
import com.google.android.material.snackbar.BaseTransientBottomBar

class ArticleRatingDismissCallback(
    private val binding: SnackbarCustomArticleRatingBinding,
    private val fragment: PrimeStoryFragment,
) : BaseTransientBottomBar.BaseCallback<CustomSnackBar>() {

    override fun onDismissed(transientBottomBar: CustomSnackBar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        val title = binding.title.text.toString()
        // Without a loaded article, nothing is submitted or refreshed.
        val newsItem = fragment.newsItem ?: return

        val id: String = newsItem.id
        val feedback: ArticleRatingSchemaResponse.Rating.Feedback? =
            fragment.feedback
        val articleType: String = ArticleRatingManager.instance.getArticleType(newsItem)
        val starValue: String = fragment.starValue.toString()
        val ratingDTO =
            RatingDTO(id, feedback, title, "bottom_snackbar", articleType, starValue)
        ArticleRatingManager.instance.submitRating(ratingDTO, newsItem)
        fragment.refreshArticleAfterDelay()
    }
}
