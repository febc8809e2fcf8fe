package com.et.reader.articleShow.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ArticleRatingView
import unnamed.CoroutineScopes
import unnamed.RatingChangeListener
import com.et.reader.manager.ArticleRatingManager.RatingType as RatingSource

class ArticleShowFragmentShowArticleRating2(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val ratingView: ArticleRatingView,
    private val fragment: ArticleShowFragment,
    private val source: RatingSource,
) : RatingChangeListener {
    override fun onRatingChanged(value: Int) {
        // The shared Ref lets each call cancel the previous job, so only the last star value
        // within the display delay is applied and tracked.
        jobHolder.element?.cancel(null)
        jobHolder.element = CoroutineScopes.scope().launch {
            fragment.getRatingStarChangedValue(fragment, ratingView, value, source)
        }
    }
}
