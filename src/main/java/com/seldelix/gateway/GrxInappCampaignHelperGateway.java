package com.seldelix.gateway;

import io.reactivex.subjects.PublishSubject;

/**
 * Names of tracked events, observed by in-app campaigns that are triggered by an event.
 */
public interface GrxInappCampaignHelperGateway {

    void publishEventObserverSubject(String eventName);

    PublishSubject<String> getEventObserverPublishSubject();
}
