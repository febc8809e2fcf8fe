package com.seldelix.gateway

import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.entity.tracker.SeldeLixEventDetailModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * In-SDK event bus: events the SDK raises itself, every completed event model, and the app
 * launch event (kept for late subscribers).
 */
interface GrxInternalEventTrackingGateway {
    fun publishSdkInternalEvent(seldeLixEvent: SeldeLixEvent)
    fun publishCompleteSeldeLixEventModelSubject(seldeLixEventDetailModel: SeldeLixEventDetailModel)
    fun publishAppLaunchEventModelSubject(seldeLixEventDetailModel: SeldeLixEventDetailModel)
    fun getSdkInternalEventPublishSubject(): PublishSubject<SeldeLixEvent>
    fun getCompleteSeldeLixEventModelSubject(): PublishSubject<SeldeLixEventDetailModel>
    fun getAppLaunchEventModelSubject(): BehaviorSubject<SeldeLixEventDetailModel>
}
