/*
 * Describes a notification's display style; the picture URL and summary text may be null.
 */
package com.seldelix.entity.notifications

import java.io.Serializable

data class GrxPushStyle(val type: GrxPushStyleType, val bigPictureUrl:String?, val summaryText:String?): Serializable
