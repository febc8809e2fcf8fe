package com.seldelix.interactor;

import com.seldelix.entity.campaign.response.SubCampaign;

/**
 * Shows in-app campaigns after their configured delay.
 */
public interface InappDialogLauncherInteractor {
    void showInappAfterDelay(SubCampaign campaign);

    /** Drops the campaigns waiting for their delay or for an activity to show on. */
    void clearPendingInappNotifications();
}
