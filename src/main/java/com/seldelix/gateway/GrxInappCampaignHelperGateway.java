package com.seldelix.gateway;

import com.seldelix.entity.campaign.response.SubCampaign;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Names of tracked events, observed by in-app campaigns that are triggered by an event, and the
 * app's in-app display settings: its listener, the activities no campaign is shown on, whether
 * the app opens web-url CTAs itself, and the campaign waiting for an activity to resume.
 */
public interface GrxInappCampaignHelperGateway {

    void publishEventObserverSubject(String eventName);

    PublishSubject<String> getEventObserverPublishSubject();

    /** The validated campaign not shown yet; null when none is waiting. */
    SubCampaign getPendingInappNotification();

    boolean getAppToHandleWebUrlCta();

    void setAppToHandleWebUrlCta(boolean appToHandleWebUrlCta);

    GrxInappNotificationListener getGrxInappNotificationListener();

    void setGrxInappNotificationListener(GrxInappNotificationListener listener);

    /** Class names of the activities no campaign is shown on; null for none. */
    List<String> getGrxExcludedActivities();

    void setGrxExcludedActivities(List<String> excludedActivities);
}
