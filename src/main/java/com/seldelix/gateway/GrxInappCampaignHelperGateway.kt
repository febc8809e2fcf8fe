package com.seldelix.gateway

import io.reactivex.subjects.PublishSubject

/**
 * Names of tracked events, observed by in-app campaigns that are triggered by an event.
 */
interface GrxInappCampaignHelperGateway {
    fun publishEventObserverSubject(eventName: String)
    fun getEventObserverPublishSubject(): PublishSubject<String>
}
