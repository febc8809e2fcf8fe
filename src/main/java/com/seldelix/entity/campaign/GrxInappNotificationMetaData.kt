/*
 * Describes the campaign behind an in-app notification, as nested in
 * GrxInappNotificationClickData: identifiers, title, variant, UTM values and cohort, each mutable
 * and null by default.
 */
package com.seldelix.entity.campaign

data class GrxInappNotificationMetaData (
    var campaignId : String? = null,
    var campaignType : String? = null,
    var campaignName : String? = null,
    var inappNotificationTitle : String? = null,
    var variant : String? = null,
    var utmSrc : String? = null,
    var utmMedium : String? = null,
    var utmCampaign : String? = null,
    var cohortId : String? = null,
)
