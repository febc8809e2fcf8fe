/*
 * Fetches the root feed through SplashScreenRepository. On success it assigns the feed to
 * RootFeedManager, persists it through the manager, and only then notifies the listener. Error,
 * NoInternet and thrown exceptions all go to the manager's error handler with code 0, while a
 * Loading result does nothing.
 */
package com.et.reader.feed

import com.et.reader.base.DataResponse
import com.et.reader.models.RootFeedItems
import com.et.reader.splash.model.repo.SplashScreenRepository

class RootFeedManagerFetchRootFeed(
    private val splashRepository: SplashScreenRepository,
    private val rootFeedManager: RootFeedManager,
    private val rootFeedListener: RootFeedManager.iRootFeedFetched
) {
    suspend operator fun invoke() {
        try {
            val response = splashRepository.fetchRootFeed()
            when (response) {
                is DataResponse.Loading -> { }
                is DataResponse.Success -> {
                    // If the data is not RootFeedItems, this cast throws, and the catch below
                    // handles it as an error.
                    val rootFeedItems = response.data as RootFeedItems
                    rootFeedManager.mRootFeedItems = rootFeedItems
                    rootFeedManager.persistRootFeedItems(rootFeedItems)
                    rootFeedListener.onRootFeedFetched(rootFeedItems)
                }
                is DataResponse.Error, is DataResponse.NoInternet -> {
                    rootFeedManager.handleRootFeedError(rootFeedListener, 0)
                }
            }
        } catch (e: Exception) {
            rootFeedManager.handleRootFeedError(rootFeedListener, 0)
        }
    }
}
