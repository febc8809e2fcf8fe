/*
 * Display settings for a campaign, with texts, colours, image, link and position all as nullable
 * strings.
 */
package com.seldelix.entity.campaign

class Properties {
    var buttonText: String? = null
    var onClickEvent: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    var buttonColor: String? = null
    var buttonTextColor: String? = null
    /**
     * Both flags are false until set.
     */
    var showCloseIcon = false
    var roundedCorners = false
    var position: String? = null
    var title: String? = null
    var message: String? = null
}
