/*
 * Holds in-app campaign settings and relays event names to subscribers.
 * publishEventObserverSubject pushes names onto a PublishSubject, so subscribers see only names
 * published after they subscribe. The web-URL CTA flag, the notification listener and the
 * excluded-activity list are single volatile fields with getter and setter pairs, where the latest
 * write wins. getPendingInappNotification always returns null.
 */
package com.seldelix.gatewayimpl

import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.gateway.GrxInappCampaignHelperGateway
import com.seldelix.gateway.GrxInappNotificationListener

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class GrxInappCampaignHelperGatewayImpl @Inject constructor() : GrxInappCampaignHelperGateway {

    private val eventObserverSubject = PublishSubject.create<String>()

    override fun publishEventObserverSubject(eventName: String) {
        eventObserverSubject.onNext(eventName)
    }

    /**
     * Returns the subject itself rather than a read-only Observable view.
     */
    override fun getEventObserverPublishSubject(): PublishSubject<String> {
        return eventObserverSubject
    }

    /**
     * Volatile makes a write on one thread visible to reads on others. Each field is only read or
     * replaced whole, so no lock is used.
     */
    @Volatile
    private var appToHandleWebUrlCta = false
    @Volatile
    private var grxInappNotificationListener: GrxInappNotificationListener? = null
    /**
     * The list reference is stored as given. Null and an empty list stay distinct values.
     */
    @Volatile
    private var grxExcludedActivities: List<String>? = null

    // Nothing is held back here; the campaign waiting for an activity is kept by the campaign
    // repository of the SDK graph.
    override fun getPendingInappNotification(): SubCampaign? = null

    override fun getAppToHandleWebUrlCta(): Boolean = appToHandleWebUrlCta

    override fun setAppToHandleWebUrlCta(appToHandleWebUrlCta: Boolean) {
        this.appToHandleWebUrlCta = appToHandleWebUrlCta
    }

    override fun getGrxInappNotificationListener(): GrxInappNotificationListener? = grxInappNotificationListener

    override fun setGrxInappNotificationListener(listener: GrxInappNotificationListener?) {
        grxInappNotificationListener = listener
    }

    override fun getGrxExcludedActivities(): List<String>? = grxExcludedActivities

    override fun setGrxExcludedActivities(excludedActivities: List<String>?) {
        grxExcludedActivities = excludedActivities
    }
}
