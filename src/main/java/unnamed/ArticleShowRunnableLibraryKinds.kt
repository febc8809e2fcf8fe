/*
 * ArticleShowRunnableLibraryKinds: the kinds 0 of ArticleShowRunnable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ArticleShowRunnable; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.fragments.showArticleRating
import com.et.reader.manager.ArticleRatingManager.RatingType

/**
 * actionId selects the action: 0 opens the next article, 1 fires an auto trigger, 2 refreshes data
 * and list. Any other value closes the rating popup and tracks the auto-close.
 */
class ArticleShowRunnableLibraryKinds(private val fragment: ArticleShowFragment, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            // The flag is set before openNextArticle so that call already sees the request as
            // pending.
            0 ->  {fragment.exitTracked = true
                fragment.sendScrollDepthAnalytics("next_article")}
            else -> {
                fragment.viewModel.dismissRating()
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("Story Rating", "AutoClosed_Popup", "", null,
                    AnalyticsTarget.GA_SELDELIX)

            }
        }
    }
}
