/*
 * Extends the push callbacks with GrxRichPushMessage variants and adds events for a CTA click with
 * its URL, audio playback state, and carousel left or right clicks carrying an index.
 */
package com.seldelix.library.notifications

import com.seldelix.entity.notifications.GrxRichPushMessage

interface GrxRichPushActionsListener :
    GrxPushActionsListener {
    /**
     * These overload the inherited methods rather than override them, so an implementer must still
     * supply the three GrxPushMessage versions too.
     */
    fun onNotificationDelivered(grxPushMessage: GrxRichPushMessage)
    fun onNotificationOpened(grxPushMessage: GrxRichPushMessage)
    fun onNotificationClosed(grxPushMessage: GrxRichPushMessage)
    fun onNotificationCtaClicked(url: String, grxPushMessage: GrxRichPushMessage)
    fun onNotificationAudioPlayed(isPlaying: Boolean, grxPushMessage: GrxRichPushMessage)
    fun onNotificationCarousalLeftClicked(
        index: Int,
        grxPushMessage: GrxRichPushMessage
    )

    fun onNotificationCarousalRightClicked(
        index: Int,
        grxPushMessage: GrxRichPushMessage
    )
}
