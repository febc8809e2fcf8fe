package unnamed

import com.et.reader.models.RootFeedItems
import com.et.reader.splash.model.repo.SplashScreenRepository

/**
 * FeedConfigRepository.fetchCheckFeedItems: once the root feed is there, the check feed is
 * fetched on the repository's coroutineScope and handed to [feedItemsCallback]. A root feed error
 * ends the request (the callback has no error path).
 */
class CheckFeedRootListener(
    @JvmField val feedManager: FeedConfigRepository,
    @JvmField val feedItemsCallback: FeedItemsCallback,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : RootFeedListener {

    override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
        CoroutineLauncher.launch(
            feedManager.coroutineScope, null, null,
            FeedLoadTask(SplashScreenRepository(), feedManager, feedItemsCallback, null, 14), 3
        )
    }

    override fun onRootFeedError(i: Int) {
    }
}
