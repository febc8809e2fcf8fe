package com.seldelix.gateway

import com.seldelix.entity.keys.GrxAppState
import io.reactivex.subjects.BehaviorSubject

/**
 * Foreground/background state of the host app (process lifecycle).
 */
interface GrxApplicationLifecycleGateway {
    /** Starts observing the process lifecycle. */
    fun attachObserver()

    /** Current and later app states; the last state is replayed to new subscribers. */
    fun getAppStateObservable(): BehaviorSubject<GrxAppState>
}
