/*
 * Fetches the check feed through SplashScreenRepository, stores it on RootFeedManager, persists
 * it, and then notifies an optional listener. Error, NoInternet and thrown exceptions report code
 * 1 to the listener and never call the manager. A Loading result returns silently.
 */
package com.et.reader.feed

import com.et.reader.base.DataResponse
import com.et.reader.models.CheckFeedItems
import com.et.reader.splash.model.repo.SplashScreenRepository

class RootFeedManagerInitCheckFeedOnRootFeedFetched(
    private val splashRepository: SplashScreenRepository,
    private val rootFeedManager: RootFeedManager,
    private val checkFeedListener: RootFeedManager.iCheckFeedFetchedListener?
) {
    suspend operator fun invoke() {
        try {
            val response = splashRepository.fetchCheckFeed()
            when (response) {
                is DataResponse.Loading -> { }
                is DataResponse.Success -> {
                    // The cast is to a non-null type, so null or mismatched data throws here and
                    // ends in the catch with error code 1.
                    val checkFeedItems: CheckFeedItems? = response.data as CheckFeedItems
                    rootFeedManager.setCheckFeedItems(checkFeedItems)
                    rootFeedManager.persistCheckFeedItems(checkFeedItems)
                    // With a null listener, the feed is still stored and persisted, and only the
                    // callback is skipped.
                    checkFeedListener?.onCheckedFeedFetched(checkFeedItems)
                }
                is DataResponse.Error, is DataResponse.NoInternet -> {
                    checkFeedListener?.onCheckedFeedError(1)
                }
            }
        } catch (e: Exception) {
            checkFeedListener?.onCheckedFeedError(1)
        }
    }
}
