/*
 * Callback contract for push messages: an implementer is notified when a GrxPushMessage is
 * delivered, opened or closed, with the message passed to each call.
 */
package com.seldelix.library.notifications

import com.seldelix.entity.notifications.GrxPushMessage

interface GrxPushActionsListener {
    fun onNotificationDelivered(grxPushMessage: GrxPushMessage)
    fun onNotificationOpened(grxPushMessage: GrxPushMessage)
    fun onNotificationClosed(grxPushMessage: GrxPushMessage)
}
