package unnamed

import com.et.reader.models.MasterFeedItems

/**
 * Master feed outcome on the way to the root feed (FeedConfigRepository.fetchRootFeedItems): a
 * fresh or a cached master feed both go on to fetchRootFeedFromMaster, and no master feed at all
 * reaches [rootFeedListener] as error code 0.
 */
class FinalRootFeedRequest(
    @JvmField val kind: Int,
    @JvmField val feedManager: FeedConfigRepository,
    @JvmField val rootFeedListener: RootFeedListener
) {

    fun onSuccess(masterFeedItems: MasterFeedItems?) {
        // A null master feed gives no callback at all.
        if (masterFeedItems != null) {
            feedManager.fetchRootFeedFromMaster(rootFeedListener, masterFeedItems)
        }
    }

    /** Offline or failed fetch with a cached master feed: handled like a fresh one. */
    fun onNetConnectFailure(masterFeedItems: MasterFeedItems?) {
        if (masterFeedItems != null) {
            feedManager.fetchRootFeedFromMaster(rootFeedListener, masterFeedItems)
        }
    }

    /** No master feed, fresh or cached. */
    fun onNetConnectFailurite() {
        rootFeedListener.onRootFeedError(0)
    }
}
