/*
 * Callback that receives a UI event type string together with its sub-campaign.
 */
package com.selsara.uiListener;

import com.seldelix.entity.campaign.SubCampaign;

public interface SeldeLixUiEventListener {
    void sendEvent(String uiEventType, SubCampaign subCampaign);
}
