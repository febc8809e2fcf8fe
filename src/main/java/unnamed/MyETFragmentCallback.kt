/*
 * A single Function1 callback whose branch is picked by kind. Kind 0 handles a feed-count API
 * result and may show a new-feed nudge on the visible feed page. Any other kind treats the value
 * as a Boolean search request. The nudge path parses the count, compares it with a threshold from
 * the root feed config, builds a caption and writes it into the current MyFeedFragment. The search
 * path turns off the search-enabled flag, logs an analytics event and launches SearchTopicsScreen
 * through the fragment's launcher.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import com.et.reader.myet.model.response.FeedCountResponse
import com.et.reader.myet.view.SearchTopicsScreen
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.view.fragments.MyFeedFragment

class MyETFragmentCallback(
    private val fragment: MyETFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as ApiResult<FeedCountResponse>?
                val docSource = AnalyticsTarget.GA_SELDELIX
                if (response != null) {
                    val `data` = response.data as FeedCountResponse?
                    if (`data`?.feedCount != null) {
                        // toIntOrNull yields null for text that is not an integer, so a
                        // non-numeric count ends the callback with no effect.
                        val numberOfNewFeed = `data`?.feedCount?.toIntOrNull()
                        if (numberOfNewFeed != null) {
                            // The threshold falls back to 5 when the config or its nudge count is
                            // missing or empty, or when parsing throws. For example, a configured
                            // "10" with 7 new feeds shows nothing.
                            val feedCount = FeedConfigRepository.shared.rootFeedItems?.myET?.let { myETConfig ->
                                try {
                                    if (!TextUtils.isEmpty(myETConfig.feedNudgeCount)) {
                                        Integer.valueOf(myETConfig.feedNudgeCount!!)!!.toInt()
                                    } else 5
                                } catch (e: Exception) {
                                    5
                                }
                            } ?: 5
                            // A count equal to the threshold still shows the nudge.
                            if (numberOfNewFeed >= feedCount) {
                                var caption = ""
                                var iProductFlow2 = 0
                                // For example, 1 gives "1 New feed", 42 gives "42 New feeds added"
                                // and 150 gives "99+ New feeds added". The raw count is kept in
                                // iProductFlow2 in every branch.
                                if (numberOfNewFeed == 1) {
                                    caption = numberOfNewFeed.toString() + " New feed"
                                    iProductFlow2 = numberOfNewFeed
                                } else if (numberOfNewFeed <= 99) {
                                    caption = numberOfNewFeed.toString() + " New feeds added"
                                    iProductFlow2 = numberOfNewFeed
                                } else if (numberOfNewFeed > 99) {
                                    caption = "99+ New feeds added"
                                    iProductFlow2 = numberOfNewFeed
                                }
                                // Without an adapter the pager has no pages, so there is no child
                                // fragment to look up.
                                if (fragment.binding.viewPager.getAdapter() == null) {
                                    return
                                }
                                // The page is found by the tag "f" followed by the current item
                                // index, so item 2 gives "f2". A page that is not a MyFeedFragment
                                // is left untouched.
                                val currentFragment = fragment.getChildFragmentManager().findFragmentByTag("f" + fragment.binding.viewPager.getCurrentItem())
                                if (currentFragment is MyFeedFragment) {
                                    val feedFragment = currentFragment as MyFeedFragment?
                                    AnalyticsTracker2.track("MyET Impression", MyEtTopicStore.getCurrentSectionTopic(fragment.requireContext()) + "-New Feed CTA", null, null, docSource)
                                    // The uncapped count is stored, so 150 new feeds sets
                                    // scrollOffset to 150 even though the caption reads 99+.
                                    feedFragment!!.scrollOffset = iProductFlow2
                                    feedFragment.binding.setVisible(true)
                                    feedFragment.binding.setCaption(caption)
                                }
                            }
                        }
                    }
                }
                return
            }

            else -> {
                // Values for any kind other than 0 must be Boolean, and false does nothing.
                val bool = value as Boolean
                if (bool) {
                    fragment.viewModel.getSearchEnabled().setValue(false)
                    AnalyticsTracker2.track("myET Search", "Clicked", fragment.sourceName, null, AnalyticsTarget.GA_SELDELIX)
                    fragment.searchLauncher.launch(Intent(fragment.getContext(), SearchTopicsScreen::class.java))
                }
                return
            }
        }
    }
}
