package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton

import io.reactivex.subjects.b_2

import javax.inject.Inject

/**
 * A single scoped instance, so publishers and observers share eventSubject.
 */
@SeldeLixSingleton
class EventNetworkCommunicator
    @Inject
    constructor() {
        internal val eventSubject: b_2<Int> = b_2.I()
    }
