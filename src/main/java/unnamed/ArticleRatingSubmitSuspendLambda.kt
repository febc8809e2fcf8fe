/*
 * Waits a remotely configured number of seconds, then builds a RatingDTO from the news item, the
 * widget's selected feedback and rating index and the "article_show_widget" source, and submits it
 * through ArticleRatingManager. After submitting, it sets the binding to state 3 and shows the
 * rating index.
 */
package unnamed

import com.et.reader.models.NewsItem
import com.et.reader.models.articlerating.RatingDTO
import com.et.reader.activities.databinding.ViewArticleRatingItemBinding as RatingDialogView
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.util.RemoteConfigHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ArticleRatingSubmitSuspendLambda(
    private val widget: RatingDialog,
    private val binding: RatingDialogView,
    private val newsItem: NewsItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val displayTime = RemoteConfigHelper.getInstance().getStringValue("rating_dialog_action_display_time")
        // The config value is read as whole seconds. For example, "3" gives a 3000 ms wait, and an
        // empty value falls back to 1000 ms.
        val delayTime = if (displayTime.isNotEmpty()) {
            1000L * displayTime.toInt()
        } else 1000L
        delay(delayTime)
        val comment = binding.heading.toString()
        val ratingDtoObj = RatingDTO(
            newsItem.id,
            widget.selectedFeedback,
            comment,
            "article_show_widget",
            ArticleRatingManager.instance.getArticleType(newsItem),
            widget.ratingIndex.toString(),
        )
        val instance = ArticleRatingManager.instance
        instance.submitRating(ratingDtoObj, newsItem)
        binding.state = 3
        binding.rating = widget.ratingIndex.toString()
    }
}
