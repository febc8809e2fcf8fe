/*
 * Shares one PublishSubject of Int values; a subscriber receives only values emitted after it
 * subscribes, with no replay.
 */
package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@SeldeLixSingleton
class EventNetworkCommunicator
    @Inject
    constructor() {
        internal val eventSubject: PublishSubject<Int> = PublishSubject.create()
    }
