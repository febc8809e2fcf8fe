package com.seldelix.interactor;

import com.seldelix.entity.campaign.response.SubCampaign;

/**
 * Keeps a validated in-app campaign ready for display.
 */
public interface InappPrepareUiInteractor {
    void cacheInappUiData(SubCampaign campaign);
}
