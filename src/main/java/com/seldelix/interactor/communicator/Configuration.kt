/*
 * Holds one BehaviorSubject of TrackerState, so each new subscriber immediately receives the most
 * recently published state.
 */
package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton

import com.seldelix.entity.keys.TrackerState
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@SeldeLixSingleton
class Configuration
    @Inject
    constructor() {
        internal val trackerState: BehaviorSubject<TrackerState> = BehaviorSubject.create()
    }
