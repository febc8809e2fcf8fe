/*
 * Forwards a feedback chip tap to the fragment, along with the chip index and the rating source.
 */
package com.et.reader.fragments

import com.et.reader.activities.databinding.SnackbarCustomArticleRatingBinding
import com.et.reader.adapter.RatingChipsAdapter
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse

class RatingChipsSelectionListener(
    private val binding: SnackbarCustomArticleRatingBinding,
    private val fragment: PrimeStoryFragment,
    private val fromAction: ArticleRatingManager.RatingType,
) : RatingChipsAdapter.OnChipSelection {

    override fun onItemSelected(feedback: ArticleRatingSchemaResponse.Rating.Feedback, index: Int) {
        // Rebinds all chips in the snackbar's list before the fragment handles the choice.
        binding.chipsRecycler.adapter?.notifyDataSetChanged()
        fragment.handleFeedbackSelection(feedback, index, fromAction)
    }
}
