package unnamed

import com.et.reader.models.NewsItem
import com.et.reader.models.articlerating.RatingDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ArticleRatingSubmitSuspendLambda(
    private val widget: RatingDialog,
    private val binding: RatingDialogView,
    private val newsItem: NewsItem
) : suspend (CoroutineScope) -> Unit {

    /**
     * Waits the configured number of seconds before submitting, defaulting to 1. A value of "3"
     * waits 3000 ms, and a non-numeric value throws NumberFormatException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val displayTime = ConfigStore.getValue("rating_dialog_action_display_time")
        val delayTime = if (displayTime.isNotEmpty()) {
            1000L * displayTime.toInt()
        } else 1000L
        delay(delayTime)
        val comment = binding.commentField.text.toString()
        val ratingDtoObj = RatingDTO(
            newsItem.id,
            widget.selectedFeedback,
            comment,
            "article_show_widget",
            ArticleRatingManager.getInstance().getItemLabel(newsItem),
            widget.ratingIndex.toString(),
        )
        val instance = ArticleRatingManager.getInstance()
        // The submission runs in the rating manager's own scope, so it proceeds independently of
        // this coroutine.
        CoroutineLauncher.launchDefault(
            instance.scope,
            null,
            null,
            WatchlistLoadAction(
                ratingDtoObj,
                instance,
                null,
                7,
            ),
            3,
        )
        // Set right after launching, without waiting for the submission to finish.
        binding.rating = 3
        binding.reason = widget.ratingIndex.toString()
    }
}
