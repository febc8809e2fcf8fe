package unnamed

import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.fragments.showArticleRating
import com.et.reader.manager.ArticleRatingManager.RatingType

/**
 * actionId selects the action: 0 tracks the exit to a related article, 1 shows the automatic rating
 * prompt, 2 refreshes the list. Any other value closes the rating popup and tracks the auto-close.
 */
class ArticleShowRunnable(private val fragment: ArticleShowFragment, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            // The flag is set first, so the fragment's stop doesn't track the exit a second time.
            0 ->  {fragment.exitTracked = true
                fragment.sendScrollDepthAnalytics("next_article")}
            1 ->fragment.showArticleRating(false, RatingType.AUTO)
            // The view model's notifyAdapter event makes the fragment refresh its article list.
            2 -> {fragment.viewModel.notifyAdapterChanged()}
            else -> {
                fragment.viewModel.dismissRating()
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("Story Rating", "AutoClosed_Popup", "", null,
                    AnalyticsTarget.GA_SELDELIX)

            }
        }
    }
}
