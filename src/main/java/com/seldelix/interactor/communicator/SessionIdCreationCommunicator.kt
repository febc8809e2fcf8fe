/*
 * Relays SessionProjectIdModel values through PublishSubjects. publishSession throttles emissions
 * to sessionSubject, and observableForSession exposes that subject as a plain Observable.
 * Subscribers get only emissions made after they subscribe.
 */
package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton
import com.seldelix.entity.sdk.SessionProjectIdModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@SeldeLixSingleton
class SessionIdCreationCommunicator
    @Inject
    constructor() {
        internal val sessionSubject: PublishSubject<SessionProjectIdModel> = PublishSubject.create()

        internal val sessionIdSubject: PublishSubject<SessionProjectIdModel> = PublishSubject.create()
        private var lastSessionTime = 0L

        val observableForSession: Observable<SessionProjectIdModel>
            get() {
                return sessionSubject
            }

        // Emits only for the first session or after the inactivity window has passed
        fun publishSession(sessionProjectIdModel: SessionProjectIdModel) {
            // lastSessionTime changes only when an emission happens, so the window is measured
            // from the last emitted session, not the last call. Example: emit at t=0, and a call
            // at 5 minutes is dropped. A call at 21 minutes emits because 1260000 > 1200000.
            if (lastSessionTime == 0L || (System.currentTimeMillis() - lastSessionTime) > INACTIVATE_TIME) {
                lastSessionTime = System.currentTimeMillis()
                sessionSubject.onNext(sessionProjectIdModel)
            }
        }

        companion object {
            /**
             * The value is in milliseconds, compared against System.currentTimeMillis differences,
             * so it equals 20 minutes.
             */
            private const val INACTIVATE_TIME = 1200000
        }
    }
