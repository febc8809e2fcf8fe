/*
 * Fetches the master feed through SplashScreenRepository. On success it assigns the feed to
 * RootFeedManager, persists it, and passes it to the listener, in that order. Error, NoInternet
 * and any exception raised inside the try, including a failed cast of the response data, go to the
 * manager's master-feed error handler with code 1.
 */
package com.et.reader.feed

import com.et.reader.base.DataResponse
import com.et.reader.models.MasterFeedItems
import com.et.reader.splash.model.repo.SplashScreenRepository

class RootFeedManagerInitMasterFeed(
    private val splashRepository: SplashScreenRepository,
    private val rootFeedManager: RootFeedManager,
    private val masterFeedListener: RootFeedManager.iMasterFeedFetched
) {
    /**
     * Must run inside a coroutine, and a Loading response returns without any callback.
     */
    suspend operator fun invoke() {
        try {
            val response = splashRepository.fetchMasterFeed()
            when (response) {
                is DataResponse.Loading -> { }
                is DataResponse.Success -> {
                    val mMasterFeedItems = response.data as MasterFeedItems
                    rootFeedManager.masterFeedItems = mMasterFeedItems
                    rootFeedManager.persistMasterFeedItems(mMasterFeedItems)
                    masterFeedListener.onMasterFeedFetched(mMasterFeedItems)
                }
                is DataResponse.Error, is DataResponse.NoInternet -> {
                    rootFeedManager.handleMasterFeedError(masterFeedListener, 1)
                }
            }
        } catch (e: Exception) {
            rootFeedManager.handleMasterFeedError(masterFeedListener, 1)
        }
    }
}
