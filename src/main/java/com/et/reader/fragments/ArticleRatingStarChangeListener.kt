/*
 * Debounces star taps on the rating snackbar. Each tap cancels the pending job held in the shared
 * reference and starts a new one that sets the heading at once, waits the fragment's action delay,
 * then passes the star value to handleRating, so only the last tap within that delay is handled.
 */
package com.et.reader.fragments

import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding
import com.et.reader.manager.ArticleRatingManager
import unnamed.ValueCallback3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ArticleRatingStarChangeListener(
    private val job: Ref.ObjectRef<Job?>,
    private val binding: SnackbarCustomArticleRatingBinding,
    private val fragment: PrimeStoryFragment,
    private val fromAction: ArticleRatingManager.RatingType,
) : ValueCallback3 {
    override fun onValue(starValue: Int) {
        job.element?.cancel()
        job.element = MainScope().launch {
            binding.setHeading("YOU RATED")
            delay(fragment.actionDelay())
            fragment.handleRating(binding, starValue, fromAction)
        }
    }
}
