/*
 * Holds one push-notification action button: its kind plus nullable share, icon and title fields,
 * and it is Serializable.
 */
package com.seldelix.entity.notifications

import java.io.Serializable

data class GrxPushAction(
    val type: GrxPushActionButtonType,
    val shareUrl: String?,
    val shareMessage: String?,
    val iconUrl: String?,
    val actionTitle: String?
): Serializable
