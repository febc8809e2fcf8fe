/*
 * Carries one in-app notification click's action, link, data, HTML parameters and campaign
 * metadata; every field is mutable and defaults to null.
 */
package com.seldelix.entity.campaign

data class GrxInappNotificationClickData (
    var clickAction : String? = null,
    var clickActionLink : String? = null,
    var clickActionData : String? = null,
    var customHtmlParams : Map<String, Any>? = null,
    var inappNotificationMetaData : GrxInappNotificationMetaData? = null,
)
