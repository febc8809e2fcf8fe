/*
 * Fetches notification-centre data through a network gateway and republishes each reply as a
 * parsed list on dataResponseSubject. getNotificationCentreData first attaches a one-shot observer
 * to the gateway's response stream and then starts the fetch. The observer handles the reply on
 * the background scheduler, emits the result and detaches.
 */
package com.seldelix.interactor

import io.reactivex.Scheduler
import com.et.markets.traderecos.logging.Logger
import com.et.markets.traderecos.subject.PublishSubject
import com.seldelix.component.DisposableOnNextObserver as RxObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldelix.SeldeLixBackgroundThreadScheduler
import com.seldelix.entity.notifications.response.NotificationCentreResponse
import com.seldelix.entity.sdk.NetworkResponse
import com.seldelix.gateway.NotificationCentreNetworkGateway
import jakarta.inject.Inject

class NotificationCenterInteractor @Inject constructor(
    private val notificationCentreNetworkGateway: NotificationCentreNetworkGateway,
    @SeldeLixBackgroundThreadScheduler private val bgscheduler: Scheduler,
) {
    /**
     * Carries one list per handled reply: the parsed entries on success, or an empty list on
     * failure, so a failed request still produces an emission.
     */
    val dataResponseSubject = PublishSubject.create<List<NotificationCentreResponse>>()

    private fun observeNetworkResponse() {
        notificationCentreNetworkGateway.responseSubject
            .observeOn(bgscheduler)
            .subscribe(object : RxObserver<NetworkResponse>() {
                override fun onNext(response: NetworkResponse) {
                    Logger.debug("NotificationCenter", response.response)
                    if (response.success) {
                        // A TypeToken is used because Gson cannot recover the List element type
                        // from the erased generic class.
                        val type1 = object :
                            TypeToken<List<NotificationCentreResponse?>?>() {}.type
                        val data = Gson().fromJson<List<NotificationCentreResponse>>(
                            response.response,
                            type1
                        )
                        dataResponseSubject.onNext(data)
                    } else {
                        dataResponseSubject.onNext(listOf())
                    }
                    // Disposing here means each observer handles exactly one response and then
                    // stops listening.
                    dispose()
                }
            })
    }

    fun getNotificationCentreData(
        projectId: String,
        lastSyncTime: Long,
        currentTime: Long
    ) {
        // The observer is attached before fetchData so that a reply produced during the fetch
        // already has a listener.
        observeNetworkResponse()
        notificationCentreNetworkGateway.fetchData(projectId, lastSyncTime, currentTime)
    }
}
