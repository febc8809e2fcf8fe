package com.seldelix.gateway;

import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixEventDetailModel;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * In-SDK event bus: events the SDK raises itself, every completed event model, and the app
 * launch event (kept for late subscribers).
 */
public interface GrxInternalEventTrackingGateway {

    void publishSdkInternalEvent(SeldeLixEvent seldeLixEvent);

    void publishCompleteSeldeLixEventModelSubject(SeldeLixEventDetailModel seldeLixEventDetailModel);

    void publishAppLaunchEventModelSubject(SeldeLixEventDetailModel seldeLixEventDetailModel);

    PublishSubject<SeldeLixEvent> getSdkInternalEventPublishSubject();

    PublishSubject<SeldeLixEventDetailModel> getCompleteSeldeLixEventModelSubject();

    BehaviorSubject<SeldeLixEventDetailModel> getAppLaunchEventModelSubject();
}
