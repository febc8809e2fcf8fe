/*
 * Provides three in-process channels for SDK events: raw internal events, complete event detail
 * models and app-launch detail models. Each publish method pushes onto its subject, and each
 * getter returns that subject itself. The two PublishSubjects drop items published before anyone
 * subscribes. The app-launch BehaviorSubject replays its most recent model to every new
 * subscriber.
 */
package com.seldelix.gatewayimpl

import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.entity.tracker.SeldeLixEventDetailModel
import com.seldelix.gateway.GrxInternalEventTrackingGateway

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class GrxInternalEventTrackingGatewayImpl @Inject constructor() : GrxInternalEventTrackingGateway {

    private val sdkInternalEventSubject = PublishSubject.create<SeldeLixEvent>()
    private val completeSeldeLixEventSubject = PublishSubject.create<SeldeLixEventDetailModel>()
    /**
     * BehaviorSubject lets a component that subscribes after launch still receive the last launch
     * model.
     */
    private val appLaunchEventSubject = BehaviorSubject.create<SeldeLixEventDetailModel>()

    override fun publishSdkInternalEvent(seldeLixEvent: SeldeLixEvent) {
        sdkInternalEventSubject.onNext(seldeLixEvent)
    }

    override fun publishCompleteSeldeLixEventModelSubject(seldeLixEventDetailModel: SeldeLixEventDetailModel) {
        completeSeldeLixEventSubject.onNext(seldeLixEventDetailModel)
    }

    override fun publishAppLaunchEventModelSubject(seldeLixEventDetailModel: SeldeLixEventDetailModel) {
        appLaunchEventSubject.onNext(seldeLixEventDetailModel)
    }

    override fun getSdkInternalEventPublishSubject(): PublishSubject<SeldeLixEvent> {
        return sdkInternalEventSubject
    }

    override fun getCompleteSeldeLixEventModelSubject(): PublishSubject<SeldeLixEventDetailModel> {
        return completeSeldeLixEventSubject
    }

    override fun getAppLaunchEventModelSubject(): BehaviorSubject<SeldeLixEventDetailModel> {
        return appLaunchEventSubject
    }
}
