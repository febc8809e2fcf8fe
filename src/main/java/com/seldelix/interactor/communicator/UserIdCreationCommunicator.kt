/*
 * Shares one PublishSubject of String values; only values published after a subscriber subscribes
 * reach it.
 */
package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@SeldeLixSingleton
class UserIdCreationCommunicator
    @Inject
    constructor() {
        internal val userIdSubject: PublishSubject<String> = PublishSubject.create()
    }
