package com.et.reader.splash.model.repo

import com.et.reader.models.feeds.MessageConfigFeed
import unnamed.AppUtils
import unnamed.CoroutineStateHolder
import unnamed.MessageConfigListener

/**
 * Callback for reading the message config from assets; keeps the result in the given holder.
 */
class MessageConfigCallback(
    private val messageConfigFromAssets: CoroutineStateHolder
) : MessageConfigListener {

    /**
     * Only a fixed message is logged; the holder's value is left as it was.
     */
    override fun onFailure(throwable: Throwable) {
        AppUtils.log("SplashScreen", "Failed to read message config from assets")
    }

    override fun onSuccess(messageConfig: MessageConfigFeed) {
        messageConfigFromAssets.value = messageConfig
    }
}
