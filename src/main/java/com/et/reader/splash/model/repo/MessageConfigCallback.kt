package com.et.reader.splash.model.repo

import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.interfaces.ConfigListener
import com.et.reader.util.Utils

/**
 * Callback for reading the message config from assets; hands the result to the given receiver.
 */
class MessageConfigCallback(
    private val messageConfigFromAssets: (MessageConfigFeed) -> Unit
) : ConfigListener.OnMessageConfigListener {

    /**
     * Only a fixed message is logged; the receiver is not called.
     */
    override fun onFailure(throwable: Throwable) {
        Utils.log("SplashScreen", "Failed to read message config from assets")
    }

    override fun onSuccess(messageConfig: MessageConfigFeed) {
        messageConfigFromAssets(messageConfig)
    }
}
