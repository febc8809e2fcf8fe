/*
 * Reacts to each star rating change by cancelling the job kept in the shared holder and launching
 * a new one on the main scope that runs getRatingStarChangedValue with the new value.
 */
package com.et.reader.articleShow.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding as ArticleRatingView
import kotlinx.coroutines.MainScope
import unnamed.ValueCallback3 as RatingChangeListener
import com.et.reader.manager.ArticleRatingManager.RatingType

class ArticleShowFragmentShowArticleRating2(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val ratingView: ArticleRatingView,
    private val fragment: ArticleShowFragment,
    private val source: RatingType,
) : RatingChangeListener {
    override fun onValue(value: Int) {
        // Tapping 2 stars and then 4 within the display delay cancels the first job while it
        // waits, so only the value 4 moves the snackbar on.
        jobHolder.element?.cancel(null)
        jobHolder.element = MainScope().launch {
            fragment.getRatingStarChangedValue(fragment, ratingView, value, source)
        }
    }
}
