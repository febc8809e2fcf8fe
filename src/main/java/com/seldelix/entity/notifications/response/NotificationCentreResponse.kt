package com.seldelix.entity.notifications.response

import unnamed.gn6
import unnamed.tn6

/**
 * Both fields are nullable with no defaults, so absent keys read as null.
 */
@tn6(generateAdapter = true)
data class NotificationCentreResponse(
    @gn6(name = "payload") val payload: String?,
    @gn6(name = "cdate") val cdate: Long?
)
