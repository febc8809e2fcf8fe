/*
 * Display settings for a campaign message: position, colours, texts, image, link and click event.
 * Flags set the close icon and rounded corners, and each field is null or false by default.
 */
package com.seldelix.gatewayimpl.models.campaignList

class Properties {
    var position: String? = null
    var showCloseIcon = false
    var backgroundColor: String? = null
    var buttonColor: String? = null
    var onClickEvent: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var roundedCorners = false
    var buttonTextColor: String? = null
    var textColor: String? = null
    var buttonText: String? = null
    var message: String? = null
    var title: String? = null
}
