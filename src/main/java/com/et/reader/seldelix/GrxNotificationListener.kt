/*
 * Receives SeldeLix push events for plain and rich messages through paired overloads chosen by
 * message type, and holds the constructor's context to pass on. Opens go to
 * FCMUtil.handleGrxNotificationClick, and a rich CTA click goes to FCMUtil.handleGrxDeeplinkUrl
 * with the clicked URL.
 */
package com.et.reader.seldelix

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.pushnotification.FCMUtil
import com.et.reader.util.Utils
import com.seldelix.entity.notifications.GrxPushMessage
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.library.notifications.GrxRichPushActionsListener

/**
 * SeldeLix push callbacks for plain and rich messages. Every callback logs under the "push_fcm"
 * tag, and only open and CTA-click callbacks do more than log.
 */
@StabilityInferred(parameters = 0)
class GrxNotificationListener (val context: Context): GrxRichPushActionsListener {

    /**
     * Closing a rich push is only logged; nothing is cleared or tracked here.
     */
    override fun onNotificationClosed(grxPushMessage: GrxRichPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationClosed ::  GrxRichPushMessage ::  $grxPushMessage")
    }

    override fun onNotificationDelivered(grxPushMessage: GrxRichPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationDelivered ::  GrxRichPushMessage ::  $grxPushMessage")
    }

    /**
     * Opening is logged first, then the message and this listener's context go to FCMUtil for
     * routing.
     */
    override fun onNotificationOpened(grxPushMessage: GrxRichPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationOpened ::  GrxRichPushMessage ::  $grxPushMessage")
        FCMUtil.handleGrxNotificationClick(context , grxPushMessage)
    }

    override fun onNotificationClosed(grxPushMessage: GrxPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationClosed ::  GrxPushMessage ::  $grxPushMessage")
    }

    override fun onNotificationDelivered(grxPushMessage: GrxPushMessage) {
        Utils.log("push_fcm","GrxNotificationListener :: onNotificationDelivered ::  GrxPushMessage ::  $grxPushMessage")
    }

    /**
     * A plain push open takes the same path as a rich one: log, then
     * FCMUtil.handleGrxNotificationClick.
     */
    override fun onNotificationOpened(grxPushMessage: GrxPushMessage) {
        Utils.log("push_fcm","GrxNotificationListener :: onNotificationOpened :: GrxPushMessage ::  $grxPushMessage")
        FCMUtil.handleGrxNotificationClick(context , grxPushMessage)
    }

    /**
     * Only the message is logged; the isPlaying flag is not recorded.
     */
    override fun onNotificationAudioPlayed(isPlaying: Boolean, grxPushMessage: GrxRichPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationAudioPlayed ::  GrxRichPushMessage ::  $grxPushMessage")
    }

    /**
     * The carousel index is dropped, so left and right clicks differ only by their log text.
     */
    override fun onNotificationCarousalLeftClicked(index: Int, grxPushMessage: GrxRichPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationCarousalLeftClicked ::  GrxRichPushMessage ::  $grxPushMessage")
    }

    override fun onNotificationCarousalRightClicked(index: Int, grxPushMessage: GrxRichPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationCarousalRightClicked ::  GrxRichPushMessage ::  $grxPushMessage")
    }

    /**
     * Routing uses the url argument, not a field of the message, which is only logged.
     */
    override fun onNotificationCtaClicked(url: String, grxPushMessage: GrxRichPushMessage) {
        Utils.log("push_fcm"," GrxNotificationListener :: onNotificationCtaClicked ::  GrxRichPushMessage ::  $grxPushMessage")
        FCMUtil.handleGrxDeeplinkUrl(context, url)
    }

}
