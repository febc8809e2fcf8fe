/*
 * Callback interface receiving a list of NotificationCentreResponse entries through onSuccess.
 */
package com.seldelix.library.callbacks

import com.seldelix.entity.notifications.response.NotificationCentreResponse

interface SeldelixNotificationCentreDataCallback {

    fun onSuccess(data: List<NotificationCentreResponse>)

}
