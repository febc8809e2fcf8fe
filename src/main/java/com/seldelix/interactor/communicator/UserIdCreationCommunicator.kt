package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton

import io.reactivex.subjects.b_2

import javax.inject.Inject

/**
 * A single scoped instance, so all injectors share userIdSubject.
 */
@SeldeLixSingleton
class UserIdCreationCommunicator
    @Inject
    constructor() {
        internal val userIdSubject: b_2<String> = b_2.I()
    }
