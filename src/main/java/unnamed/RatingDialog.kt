/*
 * An article rating list item. Each bind posts the article id to the rating manager's shown live
 * data and launches a suspend task that drives the rating view. lifecycleScope must be assigned
 * before bind, or the lateinit access throws. Choosing feedback records it, tracks a GA click, and
 * replaces any submit job still running with a new one.
 */
package unnamed

import android.content.Context
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import kotlinx.coroutines.Job
import com.et.reader.activities.databinding.ViewArticleRatingItemBinding as RatingDialogView

class RatingDialog(context: Context) : BaseStoryItem(context) {

    var ratingIndex: Int = INITIAL_RATING
    lateinit var newsItem: NewsItem
    lateinit var lifecycleScope: ContextProvider
    /**
     * Holds the latest submit job, so a new submission can cancel the one before it.
     */
    private var ratingJob: Job? = null
    var selectedFeedback : ArticleRatingSchemaResponse.Rating.Feedback? = null

    override fun getLayoutId() = R.layout.view_article_rating_item

    override fun bind(o: Any?, lm: ItemHolder2) {
        val binding: RatingDialogView = lm.binding as RatingDialogView
        val newsItem : NewsItem = o as NewsItem
        com.et.reader.manager.ArticleRatingManager.instance.ratingViewShownLiveData.postValue(newsItem.id)
        val block = SuspendTaskRunner(newsItem, binding, this, null, 4)
        CoroutineLauncher.launch(
            lifecycleScope,
            null, null, block, 3
        )
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    /**
     * Handles the submitting feedback
     */
    private fun submitFeedback(
        binding: RatingDialogView,
        feedback: ArticleRatingSchemaResponse.Rating.Feedback?,
        item: NewsItem
    ) {
        selectedFeedback = feedback
        // Example: feedback "Too long" gives "L2_Reason_Too long". Null feedback gives
        // "L2_Reason_null", because a null value in a string template prints as "null".
        val label = "L2_Reason_${feedback?.feedback}"
        AnalyticsTracker2.track("Story Rating",
            "Click_BottomWidget",label, null, AnalyticsTarget.GA_SELDELIX)
        // Cancels the previous submission first, so only the most recent choice is still being
        // submitted.
        ratingJob?.cancel(null)
        ratingJob = CoroutineLauncher.launch(lifecycleScope, null, null,
            ArticleRatingSubmitSuspendLambda(
                this,
                binding,
                item
            )
            , 3)
    }

    companion object {
        const val INITIAL_RATING = 0
    }

}
