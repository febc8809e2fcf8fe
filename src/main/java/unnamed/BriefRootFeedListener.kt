package unnamed

import com.et.reader.feed.RootFeedManager
import com.et.reader.models.RootFeedItems

/**
 * Root-feed callback of [BriefPagerFragment.loadFeedIfReady]: once the root feed is loaded, the
 * template and section URL are applied. An error leaves the pager as it is.
 */
class BriefRootFeedListener(
    private val fragment: BriefPagerFragment,
    private val template: String?,
    private val url: String?,
) : RootFeedManager.iRootFeedFetched {

    override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
        fragment.applySectionSource(template, url)
    }

    override fun onRootFeedError(errCode: Int) {}
}
