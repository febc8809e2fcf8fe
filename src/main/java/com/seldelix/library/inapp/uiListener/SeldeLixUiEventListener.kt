/*
 * Callback interface receiving a possibly null event name together with a SubCampaign.
 */
package com.seldelix.library.inapp.uiListener

import com.seldelix.entity.campaign.response.SubCampaign

interface SeldeLixUiEventListener {
    fun sendEvent(eventName: String?, campaign: SubCampaign)
}
