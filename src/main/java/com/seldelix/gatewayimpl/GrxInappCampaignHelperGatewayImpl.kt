package com.seldelix.gatewayimpl

import com.seldelix.gateway.GrxInappCampaignHelperGateway

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class GrxInappCampaignHelperGatewayImpl @Inject constructor() : GrxInappCampaignHelperGateway {

    /**
     * Subscribers get only event names published after they subscribe. Earlier ones are not
     * replayed.
     */
    private val eventObserverSubject = PublishSubject.create<String>()

    override fun publishEventObserverSubject(eventName: String) {
        eventObserverSubject.onNext(eventName)
    }

    override fun getEventObserverPublishSubject(): PublishSubject<String> {
        return eventObserverSubject
    }
}
