/*
 * Handles two kinds of click on a feed fragment, chosen by action. A value of 0 logs an analytics
 * event and reloads the feed from the start. Any other value hides the scroll-down nudge and
 * smooth-scrolls the list to position 1.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.myet.view.fragments.MyFeedFragment

private const val FEED_CLICK_ACTION_NEW_FEED = 0

class FeedClickListener(fragment: MyFeedFragment, val action: Int) :
    View.OnClickListener {
    val fragment: MyFeedFragment
    override fun onClick(v: View) {
        when (action) {
            FEED_CLICK_ACTION_NEW_FEED -> {
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "MyET Clicks",
                    MyEtTopicStore.getCurrentSectionTopic(fragment.requireContext()) + "-New Feed Notification CTA",
                    fragment.binding.newFeedNudgeText.toString(),
                    null,
                    AnalyticsTarget.GA_SELDELIX
                )
                fragment.resetFeed()
                // The cache is cleared and the spinner turned on before loadInsights(false) is
                // called.
                fragment.viewModel.memoryCache = null
                fragment.recyclerHolder?.swipeRefreshLayout?.isRefreshing = true
                fragment.loadInsights(false)
            }

            else -> {
                fragment.binding.setShowScrollDownNewsFeedNudge(false)
                // Throws if scrollListener is null. Its target is set before it is handed to
                // startSmoothScroll, so the scroll aims at position 1.
                fragment.scrollListener!!.targetPosition = 1
                val layoutManager = fragment.recyclerHolder?.recyclerView?.layoutManager
                // With any other layout manager the list stays where it is, although the nudge is
                // still hidden.
                if (layoutManager is LinearLayoutManager) layoutManager.startSmoothScroll(fragment.scrollListener)
            }
        }
    }

    init {
        this.fragment = fragment
    }
}
