/*
 * Fetches the message configuration through SplashScreenRepository in a suspend call. On success
 * it stores the result on RootFeedManager before notifying the listener, so the listener can read
 * the config back from the manager. On Error, NoInternet or any thrown exception, it passes the
 * same listener to the manager's readMessageConfigFromAssets fallback.
 */
package com.et.reader.feed

import com.et.reader.base.DataResponse
import com.et.reader.interfaces.ConfigListener.OnMessageConfigListener
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.splash.model.repo.SplashScreenRepository

class RootFeedManagerFetchMessageConfigData(
    private val splashRepository: SplashScreenRepository,
    private val rootFeedManager: RootFeedManager,
    private val messageConfigListener: OnMessageConfigListener
) {
    suspend operator fun invoke() {
        try {
            val response = splashRepository.fetchMessageConfig()
            // A Loading result is ignored, so neither the listener nor the fallback is invoked.
            when (response) {
                is DataResponse.Loading -> {
                }
                is DataResponse.Success -> {
                    val messageConfigFeed = response.data as MessageConfigFeed
                    rootFeedManager.messageConfigFeed = messageConfigFeed
                    messageConfigListener.onSuccess(messageConfigFeed)
                }
                is DataResponse.Error, is DataResponse.NoInternet -> {
                    rootFeedManager.readMessageConfigFromAssets(messageConfigListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            rootFeedManager.readMessageConfigFromAssets(messageConfigListener)
        }
    }
}
