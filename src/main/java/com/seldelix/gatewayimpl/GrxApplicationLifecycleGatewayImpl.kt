/*
 * Turns process-wide foreground and background transitions, and activity resumes, into Rx streams.
 * attachObserver hops to the main thread to register this object with ProcessLifecycleOwner. After
 * that, ON_START and ON_STOP push FOREGROUND and BACKGROUND into a BehaviorSubject, which hands
 * every new subscriber the latest state at once. Activity resumes go to a PublishSubject, which
 * reaches only subscribers present at that moment. No app state is emitted until the registration
 * in attachObserver has run.
 */
package com.seldelix.gatewayimpl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.seldelix.component.DisposableOnNextObserver
import com.seldelix.component.SeldeLixSingleton
import com.seldelix.entity.keys.GrxAppState
import com.seldelix.gateway.GrxApplicationLifecycleGateway
import com.seldelix.log.SeldeLixLog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@SeldeLixSingleton
class GrxApplicationLifecycleGatewayImpl @Inject constructor() :
    GrxApplicationLifecycleGateway, LifecycleObserver {

    private val appStateSubject = BehaviorSubject.create<GrxAppState>()

    override fun attachObserver() {
        // the lifecycle observer is registered on the main thread
        Observable
            .just(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableOnNextObserver<Unit>() {
                // Registering adds the observer to a lifecycle that brings it up to the current
                // state. If the app is already visible, ON_START arrives right away and FOREGROUND
                // is emitted.
                override fun onNext(t: Unit) {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(this@GrxApplicationLifecycleGatewayImpl)
                    // Just emits a single item, so disposing here simply ends the subscription
                    // once registration is done.
                    dispose()
                }

            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        appStateSubject.onNext(GrxAppState.BACKGROUND)
        SeldeLixLog.b(
            "GrxApplicationLifecycleGatewayImpl",
            "App in background: "
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        SeldeLixLog.b(
            "GrxApplicationLifecycleGatewayImpl",
            "App in foreground"
        )
        appStateSubject.onNext(GrxAppState.FOREGROUND)
    }

    /**
     * The subject itself is returned, so holders can subscribe to it and also push states into it.
     */
    override fun getAppStateObservable(): BehaviorSubject<GrxAppState> {
        return appStateSubject
    }

    /**
     * Emits only true. Resumes that happen before anyone subscribes are not replayed.
     */
    private val activityResumeSubject = PublishSubject.create<Boolean>()

    /** Called by the SDK's activity lifecycle callback for each resumed activity. */
    fun onActivityResumed() {
        activityResumeSubject.onNext(true)
    }

    override fun getActivityResumeObservable(): Observable<Boolean> {
        return activityResumeSubject
    }
}
