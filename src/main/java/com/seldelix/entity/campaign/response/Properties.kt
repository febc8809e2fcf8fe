/*
 * Holds display settings such as colours, position, texts, close icon, click actions, image and
 * HTML sources. Each property is mutable and defaults to null or false, so Properties() needs no
 * arguments.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonClass

/**
 * Lets Moshi convert this class through a dedicated JsonAdapter rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class Properties(
    var backgroundColor: String? = null,
    var buttonColor: String? = null,
    var position: String? = null,
    var buttonTextColor: String? = null,
    var showCloseIcon: Boolean = false,
    var title: String? = null,
    var message: String? = null,
    var textColor: String? = null,
    var onClickEvent: String? = null,
    var onClickInvokeJavascriptFunc: String? = null,
    var buttonText: String? = null,
    var roundedCorners: Boolean = false,
    var imageUrl: String? = null,
    var link: String? = null,
    var html: String? = null,
    var htmlView: String? = null,
    var htmlUrl: String? = null,
    var imageView: String? = null
)
